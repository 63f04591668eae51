// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 22): five Uris.
package records;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import model.parcel.TypedParcelCreator;

public final class UriGroup implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(22);

    public final Uri[] items;

    public UriGroup(Uri p0, Uri p1, Uri p2, Uri p3, Uri p4) {
        items = new Uri[]{p0, p1, p2, p3, p4};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        for (Uri item : items) p.writeParcelable(item, flags);
    }
}
