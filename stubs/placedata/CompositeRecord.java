// Stand-in for a Places SDK parcelable value class (TypedParcelCreator type 10): the autocomplete prediction (place id, distance, types, texts and their matched ranges).
package placedata;

import android.os.Parcel;
import android.os.Parcelable;

import records.ParcelSlots;

import java.util.ArrayList;

import model.parcel.TypedParcelCreator;

public class CompositeRecord implements Parcelable {

    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(10);

    public final String id;
    public final Integer distanceMeters;
    public final ArrayList placeTypes;
    public final String fullText;
    public final String primaryText;
    public final String secondaryText;
    public final ArrayList fullTextMatches;
    public final ArrayList primaryTextMatches;
    public final ArrayList secondaryTextMatches;

    public CompositeRecord(String id, Integer distanceMeters, ArrayList placeTypes, String fullText, String primaryText, String secondaryText, ArrayList fullTextMatches, ArrayList primaryTextMatches, ArrayList secondaryTextMatches) {
        this.id = id;
        this.distanceMeters = distanceMeters;
        this.placeTypes = placeTypes;
        this.fullText = fullText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.fullTextMatches = fullTextMatches;
        this.primaryTextMatches = primaryTextMatches;
        this.secondaryTextMatches = secondaryTextMatches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the order TypedParcelCreator reads them. */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(id);
        ParcelSlots.writeFlagged(p, distanceMeters);
        p.writeList(placeTypes);
        p.writeString(fullText);
        p.writeString(primaryText);
        p.writeString(secondaryText);
        p.writeList(fullTextMatches);
        p.writeList(primaryTextMatches);
        p.writeList(secondaryTextMatches);
    }
}
