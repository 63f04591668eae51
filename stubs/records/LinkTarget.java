// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 15): three optional texts and a Uri.
package records;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import model.parcel.TypedParcelCreator;

public final class LinkTarget implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(15);

    public final String title;
    public final String subtitle;
    public final String text;
    public final Uri uri;

    public LinkTarget(String title, String subtitle, String text, Uri uri) {
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        ParcelSlots.writeFlagged(p, title);
        ParcelSlots.writeFlagged(p, subtitle);
        ParcelSlots.writeFlagged(p, text);
        p.writeParcelable(uri, flags);
    }
}
