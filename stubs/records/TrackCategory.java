// Stand-in for a Places SDK parcelable value class: a category code.
package records;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrackCategory implements Parcelable {

    public static final Parcelable.Creator<TrackCategory> CREATOR = new Parcelable.Creator<TrackCategory>() {
        @Override
        public TrackCategory createFromParcel(Parcel p) {
            return new TrackCategory(p.readInt());
        }

        @Override
        public TrackCategory[] newArray(int size) {
            return new TrackCategory[size];
        }
    };

    public final int code;

    public TrackCategory(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(code);
    }
}
