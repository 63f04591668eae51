// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 27): two marker items, a Uri and two optional texts.
package records;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import model.parcel.TypedParcelCreator;

public final class RouteLinks implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(27);

    public final MarkerItem from;
    public final MarkerItem to;
    public final Uri uri;
    public final String label;
    public final String detail;

    public RouteLinks(MarkerItem from, MarkerItem to, Uri uri, String label, String detail) {
        this.from = from;
        this.to = to;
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
        p.writeParcelable(from, flags);
        p.writeParcelable(to, flags);
        p.writeParcelable(uri, flags);
        ParcelSlots.writeFlagged(p, label);
        ParcelSlots.writeFlagged(p, detail);
    }
}
