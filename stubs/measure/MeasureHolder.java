// Stand-in for a Places SDK parcelable value class: one measured value.
package measure;

import android.os.Parcel;
import android.os.Parcelable;

public final class MeasureHolder implements Parcelable {

    public static final Parcelable.Creator<MeasureHolder> CREATOR = new Parcelable.Creator<MeasureHolder>() {
        @Override
        public MeasureHolder createFromParcel(Parcel p) {
            return new MeasureHolder(p.readDouble());
        }

        @Override
        public MeasureHolder[] newArray(int size) {
            return new MeasureHolder[size];
        }
    };

    public final double value;

    public MeasureHolder(double value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeDouble(value);
    }
}
