// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 6): a name, an optional label and a list.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import model.parcel.TypedParcelCreator;

public final class NamedCollection implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(6);

    public final String name;
    public final String label;
    public final ArrayList items;

    public NamedCollection(String name, String label, ArrayList items) {
        this.name = name;
        this.label = label;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(name);
        ParcelSlots.writeFlagged(p, label);
        p.writeList(items);
    }
}
