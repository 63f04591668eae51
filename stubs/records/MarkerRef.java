// Stand-in for a Places SDK parcelable value class: a reference to a marker by id.
package records;

import android.os.Parcel;
import android.os.Parcelable;

public final class MarkerRef implements Parcelable {

    public static final Parcelable.Creator<MarkerRef> CREATOR = new Parcelable.Creator<MarkerRef>() {
        @Override
        public MarkerRef createFromParcel(Parcel p) {
            return new MarkerRef(p.readString());
        }

        @Override
        public MarkerRef[] newArray(int size) {
            return new MarkerRef[size];
        }
    };

    public final String id;

    public MarkerRef(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(id);
    }
}
