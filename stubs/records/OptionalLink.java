// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 14): an optional label, a link target and an optional note.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import model.parcel.TypedParcelCreator;

public final class OptionalLink implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(14);

    public final String label;
    public final LinkTarget target;
    public final String note;

    public OptionalLink(String label, LinkTarget target, String note) {
        this.label = label;
        this.target = target;
        this.note = note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        ParcelSlots.writeFlagged(p, label);
        p.writeParcelable(target, flags);
        ParcelSlots.writeFlagged(p, note);
    }
}
