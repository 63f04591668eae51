// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 19): one list.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import model.parcel.TypedParcelCreator;

public final class SequenceHolder implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(19);

    public final ArrayList items;

    public SequenceHolder(ArrayList items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeList(items);
    }
}
