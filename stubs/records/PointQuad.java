// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 5): four points.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import model.parcel.TypedParcelCreator;

public final class PointQuad implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(5);

    public final PointParcel[] items;

    public PointQuad(PointParcel p0, PointParcel p1, PointParcel p2, PointParcel p3) {
        items = new PointParcel[]{p0, p1, p2, p3};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        for (PointParcel item : items) p.writeParcelable(item, flags);
    }
}
