// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 28): a category, three lists, an optional flag and two optional times.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Instant;
import java.util.ArrayList;

import model.parcel.TypedParcelCreator;

public final class FlagCollection implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(28);

    public final TrackCategory category;
    public final ArrayList first;
    public final ArrayList second;
    public final ArrayList third;
    public final Boolean flag;
    public final Instant start;
    public final Instant end;

    public FlagCollection(TrackCategory category, ArrayList first, ArrayList second, ArrayList third, Boolean flag, Instant start, Instant end) {
        this.category = category;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.start = start;
        this.end = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeParcelable(category, flags);
        p.writeList(first);
        p.writeList(second);
        p.writeList(third);
        ParcelSlots.writeFlagged(p, flag);
        ParcelSlots.writeFlagged(p, start);
        ParcelSlots.writeFlagged(p, end);
    }
}
