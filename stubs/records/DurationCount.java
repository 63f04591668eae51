// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 23): a duration and a count.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Duration;

import model.parcel.TypedParcelCreator;

public final class DurationCount implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(23);

    public final Duration duration;
    public final int count;

    public DurationCount(Duration duration, int count) {
        this.duration = duration;
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeSerializable(duration);
        p.writeInt(count);
    }
}
