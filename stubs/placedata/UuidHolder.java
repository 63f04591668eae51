// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 12): the autocomplete session token.
package placedata;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import model.parcel.TypedParcelCreator;

public final class UuidHolder implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(12);

    public final ParcelUuid uuid;

    public UuidHolder(ParcelUuid uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeParcelable(uuid, flags);
    }
}
