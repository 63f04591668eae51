// Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelReader: reads the SafeParcelable layout (TypedParcelCreator types 0 to 4).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * An object header (id 20293) and then field headers, each an int with the field id in its low 16
 * bits and the size in its high 16 bits, or 0xFFFF there and the size in the next int.
 */
public final class SafeParcelReader {
    static final int OBJECT_HEADER = 20293;

    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads the object header; answers the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != OBJECT_HEADER || size < 0 || start + size > parcel.dataSize()) {
            // Failures throw IllegalStateException here; Play services throws its own
            // SafeParcelReader.ParseException.
            throw new IllegalStateException("Bad object header " + Integer.toHexString(header) + " size " + size);
        }
        return start + size;
    }

    /** Skips a field nobody reads. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** A field read by the reader, or null when the field is empty; reading goes on after the field. */
    private static <T> T field(Parcel parcel, int header, java.util.function.Function<Parcel, T> reader) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = reader.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** A parcelable field read by its creator, or null when the field is empty. */
    public static Object createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return field(parcel, header, creator::createFromParcel);
    }

    public static void ensureSize(Parcel parcel, int header, int expectedSize) {
        int size = readSize(parcel, header);
        if (size != expectedSize) {
            throw new IllegalStateException("Expected size " + expectedSize + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    /** Checks that reading ended exactly at the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static String createString(Parcel parcel, int header) {
        return field(parcel, header, Parcel::readString);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return field(parcel, header, Parcel::createStringArrayList);
    }
}
