// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 18): four marker items, a Uri and two optional texts.
package records;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import model.parcel.TypedParcelCreator;

public final class MultiRegion implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(18);

    public final MarkerItem[] markers;
    public final Uri uri;
    public final String label;
    public final String detail;

    public MultiRegion(MarkerItem m0, MarkerItem m1, MarkerItem m2, MarkerItem m3, Uri uri, String label, String detail) {
        markers = new MarkerItem[]{m0, m1, m2, m3};
        this.uri = uri;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        for (MarkerItem m : markers) p.writeParcelable(m, flags);
        p.writeParcelable(uri, flags);
        ParcelSlots.writeFlagged(p, label);
        ParcelSlots.writeFlagged(p, detail);
    }
}
