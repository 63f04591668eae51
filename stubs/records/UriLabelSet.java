// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 21): two optional texts, a Uri and two more optional texts.
package records;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import model.parcel.TypedParcelCreator;

public final class UriLabelSet implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(21);

    public final String title;
    public final String subtitle;
    public final Uri uri;
    public final String label;
    public final String detail;

    public UriLabelSet(String title, String subtitle, Uri uri, String label, String detail) {
        this.title = title;
        this.subtitle = subtitle;
        this.uri = uri;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        ParcelSlots.writeFlagged(p, title);
        ParcelSlots.writeFlagged(p, subtitle);
        p.writeParcelable(uri, flags);
        ParcelSlots.writeFlagged(p, label);
        ParcelSlots.writeFlagged(p, detail);
    }
}
