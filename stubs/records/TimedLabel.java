// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 26): a label, a time and a value.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import model.parcel.TypedParcelCreator;

public final class TimedLabel implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(26);

    public final String label;
    public final long time;
    public final int value;

    public TimedLabel(String label, long time, int value) {
        this.label = label;
        this.time = time;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(label);
        p.writeLong(time);
        p.writeInt(value);
    }
}
