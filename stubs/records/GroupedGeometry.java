// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 29): seven points; every type outside 0 to 28 reads it.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import model.parcel.TypedParcelCreator;

public final class GroupedGeometry implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(29);

    public final PointParcel[] items;

    public GroupedGeometry(PointParcel p0, PointParcel p1, PointParcel p2, PointParcel p3, PointParcel p4, PointParcel p5, PointParcel p6) {
        items = new PointParcel[]{p0, p1, p2, p3, p4, p5, p6};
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
