// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 16): optional id and name with two lists.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import model.parcel.TypedParcelCreator;

public final class MarkerItem implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(16);

    public final String id;
    public final String name;
    public final ArrayList items;
    public final ArrayList extras;

    public MarkerItem(String id, String name, ArrayList items, ArrayList extras) {
        this.id = id;
        this.name = name;
        this.items = items;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        ParcelSlots.writeFlagged(p, id);
        ParcelSlots.writeFlagged(p, name);
        p.writeList(items);
        p.writeList(extras);
    }
}
