// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 25): two ints.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import model.parcel.TypedParcelCreator;

public final class IntPair implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(25);

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(first);
        p.writeInt(second);
    }
}
