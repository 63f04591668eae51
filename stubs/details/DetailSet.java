// Stand-in for a Places SDK parcelable value class: a list of detail texts.
package details;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class DetailSet implements Parcelable {

    public static final Parcelable.Creator<DetailSet> CREATOR = new Parcelable.Creator<DetailSet>() {
        @Override
        public DetailSet createFromParcel(Parcel p) {
            return new DetailSet(p.createStringArrayList());
        }

        @Override
        public DetailSet[] newArray(int size) {
            return new DetailSet[size];
        }
    };

    public final ArrayList<String> details;

    public DetailSet(ArrayList<String> details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeStringList(details);
    }
}
