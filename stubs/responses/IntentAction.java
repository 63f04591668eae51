// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 2): two ints and an Intent, parcelled with field ids 1 to 3.
package responses;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d;

import model.parcel.TypedParcelCreator;

public final class IntentAction implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(2);

    public final int first;
    public final int second;
    public final Intent intent;

    public IntentAction(int first, int second, Intent intent) {
        this.first = first;
        this.second = second;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int object = d.beginObject(p);
        int field = d.beginField(p, 1);
        p.writeInt(first);
        d.endField(p, field);
        field = d.beginField(p, 2);
        p.writeInt(second);
        d.endField(p, field);
        d.writeField(p, 3, intent, flags);
        d.endField(p, object);
    }
}
