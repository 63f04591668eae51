// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 2): two ints and an Intent, parcelled with field ids 1 to 3.
package responses;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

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
        int object = SafeParcelWriter.beginObjectHeader(p);
        int field = SafeParcelWriter.beginField(p, 1);
        p.writeInt(first);
        SafeParcelWriter.endField(p, field);
        field = SafeParcelWriter.beginField(p, 2);
        p.writeInt(second);
        SafeParcelWriter.endField(p, field);
        SafeParcelWriter.writeParcelable(p, 3, intent, flags);
        SafeParcelWriter.finishObjectHeader(p, object);
    }
}
