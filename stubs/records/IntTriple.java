// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 24): three ints.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import model.parcel.TypedParcelCreator;

public final class IntTriple implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(24);

    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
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
        p.writeInt(third);
    }
}
