// Stand-in helper of the Places SDK parcelable value classes: writes one flagged slot the way TypedParcelCreator reads it.
package records;

import android.os.Parcel;

public final class ParcelSlots {
    /** A flagged slot of the positional records: 0 and the value, or 1 alone for null. */
    public static void writeFlagged(Parcel parcel, Object value) {
        parcel.writeInt(value == null ? 1 : 0);
        if (value instanceof String) {
            parcel.writeString((String) value);
        } else if (value instanceof Integer) {
            parcel.writeInt((Integer) value);
        } else if (value instanceof Boolean) {
            parcel.writeInt((Boolean) value ? 1 : 0);
        } else if (value != null) {
            parcel.writeSerializable((java.io.Serializable) value);
        }
    }
}
