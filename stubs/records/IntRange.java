// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 11): a matched text range (offset, length).
package records;

import android.os.Parcel;
import android.os.Parcelable;

import model.parcel.TypedParcelCreator;

public final class IntRange implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(11);

    public final int offset;
    public final int length;

    public IntRange(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(offset);
        p.writeInt(length);
    }
}
