/*
 * Round-trips one instance of each parcelable record through a Parcel, using the public static
 * CREATOR of its class, a TypedParcelCreator whose type must equal the instance's index in the
 * array. For every record it checks that reading consumes exactly the bytes written and that the
 * copy has the same class and marshals to the same bytes. It also checks that newArray makes
 * arrays of that class. Values shared between records, and nulls in some constructor slots, let
 * one table cover nested records and absent fields.
 */
package model.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import details.DetailSet;
import measure.MeasureHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import placedata.CompositeRecord;
import placedata.UuidHolder;
import records.*;
import responses.IntentAction;
import responses.NamedPathList;
import responses.TimedEntry;

@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {
    /**
     * Builds a raw, mutable ArrayList from the arguments, for the constructors that take lists.
     */
    private static ArrayList list(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    /**
     * Marshals a fresh parcel holding only this record, so the original and the copy can be
     * compared byte for byte.
     */
    private static byte[] bytes(Parcelable record) {
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        return parcel.marshall();
    }

    @Test
    public void everyListedRecordComesBackFromAParcel() throws Exception {
        Uri uri = Uri.parse("https://example.org/p");
        LatLng here = new LatLng(32.7157, -117.1611);
        PointParcel point = new PointParcel(1, 2);
        MarkerItem item = new MarkerItem("m", null, list("x"), list(new IntRange(1, 2)));
        TimedLabel label = new TimedLabel("t", 9L, 3);
        LinkTarget target = new LinkTarget("a", null, "c", uri);
        // A fixed instant keeps the records repeatable. The random UUID is the same in a record
        // and its copy, so it does not upset the byte comparison.
        Instant time = Instant.ofEpochSecond(1700000000L);
        // Indexed by the creator's type, 0 to 28, then the fallback (29).
        Parcelable[] records = {
            new LatLngBounds(here, new LatLng(33.0, -116.5)), here, new IntentAction(1, 2, new Intent("go")),
            new NamedPathList(list("p"), "n"), new TimedEntry(4, new MeasureHolder(1.5), new DetailSet(list("d"))),
            new PointQuad(point, point, point, null), new NamedCollection("n", null, list(point)), new ListOnly(list("l")),
            new LabelSet("a", "b", null), new ArrayOnly(list(1)),
            new CompositeRecord("id", 5000, list("locality"), "F, S", "F", "S", list(new IntRange(0, 1)), list(), list()),
            new IntRange(2, 3), new UuidHolder(new ParcelUuid(UUID.randomUUID())),
            new WeightedPoint(new PointAnchor(0.5f, 1f), 2.5, 3, null, 7, time), new OptionalLink(null, target, "note"),
            target, item, new ItemCollection(6, list(item)), new MultiRegion(item, item, item, item, uri, "l", null),
            new SequenceHolder(list(label)), new TimedPair(new MarkerRef("r"), label, time),
            new UriLabelSet("a", null, uri, "c", "d"), new UriGroup(uri, uri, null, uri, uri),
            new DurationCount(Duration.ofMinutes(5), 2), new IntTriple(1, 2, 3), new IntPair(4, 5), label,
            new RouteLinks(item, null, uri, null, "d"),
            new FlagCollection(new TrackCategory(2), list(), list(label), list(), true, null, time),
            new GroupedGeometry(point, point, point, point, point, point, null)};
        for (int type = 0; type < records.length; type++) {
            Parcelable record = records[type];
            // getField finds only public fields, and get(null) works because CREATOR is static.
            TypedParcelCreator creator = (TypedParcelCreator) record.getClass().getField("CREATOR").get(null);
            assertEquals(type, creator.type);
            Parcel parcel = Parcel.obtain();
            record.writeToParcel(parcel, 0);
            // Rewinds to the start, since writing left the position at the end.
            parcel.setDataPosition(0);
            Parcelable copy = (Parcelable) creator.createFromParcel(parcel);
            // Reading must stop exactly where writing ended, so a reader that skips or overruns
            // fields fails here.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            // Read back as the same type with the same values: it writes the same bytes.
            assertEquals(record.getClass(), copy.getClass());
            assertArrayEquals(bytes(record), bytes(copy));
            // newArray(1) must give an array of the record's own class, not of a supertype.
            assertEquals(record.getClass(), creator.newArray(1).getClass().getComponentType());
        }
    }
}
