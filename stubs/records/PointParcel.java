// Stand-in for a Places SDK parcelable value class: a point in pixels (x, y).
package records;

import android.os.Parcel;
import android.os.Parcelable;

public final class PointParcel implements Parcelable {

    public static final Parcelable.Creator<PointParcel> CREATOR = new Parcelable.Creator<PointParcel>() {
        @Override
        public PointParcel createFromParcel(Parcel p) {
            return new PointParcel(p.readInt(), p.readInt());
        }

        @Override
        public PointParcel[] newArray(int size) {
            return new PointParcel[size];
        }
    };

    public final int x;
    public final int y;

    public PointParcel(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(x);
        p.writeInt(y);
    }
}
