// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 3): a list of strings and a name, parcelled with field ids 1 and 2.
package responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

import model.parcel.TypedParcelCreator;

public final class NamedPathList implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(3);

    public final ArrayList<String> paths;
    public final String name;

    public NamedPathList(ArrayList<String> paths, String name) {
        this.paths = paths;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int object = SafeParcelWriter.beginObjectHeader(p);
        if (paths != null) {
            int field = SafeParcelWriter.beginField(p, 1);
            p.writeStringList(paths);
            SafeParcelWriter.endField(p, field);
        }
        if (name != null) {
            int field = SafeParcelWriter.beginField(p, 2);
            p.writeString(name);
            SafeParcelWriter.endField(p, field);
        }
        SafeParcelWriter.finishObjectHeader(p, object);
    }
}
