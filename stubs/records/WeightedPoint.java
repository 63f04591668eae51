// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 13): an anchored point with weight, count, optional bounds and time.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Instant;

import model.parcel.TypedParcelCreator;

public final class WeightedPoint implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(13);

    public final PointAnchor anchor;
    public final double weight;
    public final int count;
    public final Integer min;
    public final Integer max;
    public final Instant time;

    public WeightedPoint(PointAnchor anchor, double weight, int count, Integer min, Integer max, Instant time) {
        this.anchor = anchor;
        this.weight = weight;
        this.count = count;
        this.min = min;
        this.max = max;
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeParcelable(anchor, flags);
        p.writeDouble(weight);
        p.writeInt(count);
        ParcelSlots.writeFlagged(p, min);
        ParcelSlots.writeFlagged(p, max);
        ParcelSlots.writeFlagged(p, time);
    }
}
