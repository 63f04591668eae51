// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 8): a label and two optional labels.
package records;

import android.os.Parcel;
import android.os.Parcelable;

import model.parcel.TypedParcelCreator;

public final class LabelSet implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(8);

    public final String label;
    public final String shortLabel;
    public final String detail;

    public LabelSet(String label, String shortLabel, String detail) {
        this.label = label;
        this.shortLabel = shortLabel;
        this.detail = detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(label);
        ParcelSlots.writeFlagged(p, shortLabel);
        ParcelSlots.writeFlagged(p, detail);
    }
}
