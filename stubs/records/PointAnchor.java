// Stand-in for a Places SDK parcelable value class: an anchor as fractions of a size (x, y).
package records;

import android.os.Parcel;
import android.os.Parcelable;

public final class PointAnchor implements Parcelable {

    public static final Parcelable.Creator<PointAnchor> CREATOR = new Parcelable.Creator<PointAnchor>() {
        @Override
        public PointAnchor createFromParcel(Parcel p) {
            return new PointAnchor(p.readFloat(), p.readFloat());
        }

        @Override
        public PointAnchor[] newArray(int size) {
            return new PointAnchor[size];
        }
    };

    public final float x;
    public final float y;

    public PointAnchor(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeFloat(x);
        p.writeFloat(y);
    }
}
