// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 17): a kind and a list.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import model.parcel.TypedParcelCreator;

public final class ItemCollection implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(17);

    public final int kind;
    public final ArrayList items;

    public ItemCollection(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(kind);
        p.writeList(items);
    }
}
