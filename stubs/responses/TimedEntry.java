// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 4): an int, a measure and details, parcelled with field ids 1 to 3.
package responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import details.DetailSet;
import measure.MeasureHolder;
import model.parcel.TypedParcelCreator;

public final class TimedEntry implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(4);

    public final int value;
    public final MeasureHolder measure;
    public final DetailSet details;

    public TimedEntry(int value, MeasureHolder measure, DetailSet details) {
        this.value = value;
        this.measure = measure;
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int object = SafeParcelWriter.beginObjectHeader(p);
        int field = SafeParcelWriter.beginField(p, 1);
        p.writeInt(value);
        SafeParcelWriter.endField(p, field);
        SafeParcelWriter.writeParcelable(p, 2, measure, flags);
        SafeParcelWriter.writeParcelable(p, 3, details, flags);
        SafeParcelWriter.finishObjectHeader(p, object);
    }
}
