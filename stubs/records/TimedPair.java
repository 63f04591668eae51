// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 20): a marker reference, a timed label and a time.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Instant;

import model.parcel.TypedParcelCreator;

public final class TimedPair implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(20);

    public final MarkerRef ref;
    public final TimedLabel label;
    public final Instant time;

    public TimedPair(MarkerRef ref, TimedLabel label, Instant time) {
        this.ref = ref;
        this.label = label;
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeParcelable(ref, flags);
        p.writeParcelable(label, flags);
        p.writeSerializable(time);
    }
}
