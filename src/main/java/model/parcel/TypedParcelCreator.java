/*
 * Rebuilds many different parcelable record types from an Android Parcel, each instance handling
 * the one record type chosen by the integer passed at construction. Type codes 0 to 4 read the
 * SafeParcelable layout: a header giving the object's end, followed by tagged fields in any order.
 * The remaining codes read plain values in a fixed sequence straight into a constructor call.
 * newArray switches on the same code, so the two switches must stay in step, and any code outside
 * 0 to 28 falls to the default class in both.
 */
package model.parcel;

import responses.IntentAction;
import responses.NamedPathList;
import responses.TimedEntry;

import records.ItemCollection;
import records.LabelSet;
import records.MultiRegion;
import records.SequenceHolder;
import records.TimedPair;
import records.UriLabelSet;
import records.UriGroup;
import records.DurationCount;
import records.IntTriple;
import records.IntPair;
import records.TimedLabel;
import records.RouteLinks;
import records.FlagCollection;
import records.GroupedGeometry;
import records.MarkerRef;
import records.PointAnchor;
import records.TrackCategory;
import records.PointParcel;
import records.PointQuad;
import records.NamedCollection;
import records.ListOnly;
import records.ArrayOnly;
import placedata.CompositeRecord;
import records.IntRange;
import placedata.UuidHolder;
import records.WeightedPoint;
import records.OptionalLink;
import records.LinkTarget;
import records.MarkerItem;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;

import details.DetailSet;
import measure.MeasureHolder;

public final class TypedParcelCreator implements Parcelable.Creator {
    // Selects which parcelable class this creator reads and allocates.
    public final int type;
    /**
     * The type code is fixed for the life of the instance; any int is accepted, and values without
     * their own case fall through to the default branches of both methods.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }
    /**
     * Reads one object starting at the parcel's current position and leaves the position just
     * after it, so the parcel must hold the layout that matches this creator's type code.
     */
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // validateObjectHeader reads the object header and returns the absolute position
                // where this object's data ends; the loop below consumes tagged fields until it
                // reaches that point.
                int boundsEnd = SafeParcelReader.validateObjectHeader(parcel);
                // A field absent from the parcel leaves its variable null, and that null is passed
                // to the constructor.
                LatLng southwest = null;
                LatLng northeast = null;
                while (parcel.dataPosition() < boundsEnd) {
                    int boundsHeader = parcel.readInt();
                    // The low 16 bits of each field header carry the field id, hence the char
                    // cast, while the full header is still passed on so the helpers can find the
                    // field's size; for example, a header for field 3 routes to northeast and one
                    // for field 2 to southwest.
                    char boundsField = (char) boundsHeader;
                    if (boundsField != 2) {
                        if (boundsField != 3) {
                            // Ids other than 2 and 3 are skipped by their size rather than
                            // rejected, so extra fields from the writer do not stop parsing.
                            SafeParcelReader.skipUnknownField(parcel, boundsHeader);
                        } else {
                            northeast = (LatLng) SafeParcelReader.createParcelable(parcel, boundsHeader, LatLng.CREATOR);
                        }
                    } else {
                        southwest = (LatLng) SafeParcelReader.createParcelable(parcel, boundsHeader, LatLng.CREATOR);
                    }
                }
                // ensureAtEnd checks that reading stopped exactly at the recorded end, so a field
                // size that overran the object throws here instead of returning a partly read
                // object.
                SafeParcelReader.ensureAtEnd(parcel, boundsEnd);
                return new LatLngBounds(southwest, northeast);
            case 1:
                int latLngEnd = SafeParcelReader.validateObjectHeader(parcel);
                // Both coordinates default to 0.0 when their field is missing, so an object with
                // no fields yields the point (0, 0).
                double longitude = 0.0d;
                double latitude = 0.0d;
                while (parcel.dataPosition() < latLngEnd) {
                    int latLngHeader = parcel.readInt();
                    char latLngField = (char) latLngHeader;
                    if (latLngField != 2) {
                        if (latLngField != 3) {
                            SafeParcelReader.skipUnknownField(parcel, latLngHeader);
                        } else {
                            // ensureSize requires the field to declare exactly 8 bytes before the
                            // double is read; field 3 carries longitude and field 2 latitude,
                            // while the constructor takes latitude first.
                            SafeParcelReader.ensureSize(parcel, latLngHeader, 8);
                            longitude = parcel.readDouble();
                        }
                    } else {
                        SafeParcelReader.ensureSize(parcel, latLngHeader, 8);
                        latitude = parcel.readDouble();
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, latLngEnd);
                return new LatLng(latitude, longitude);
            case 2:
                int actionEnd = SafeParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                // Both ints default to 0 when their field is absent; field 1 fills the first,
                // field 2 the second, and field 3 carries the Intent.
                int firstValue = 0;
                int secondValue = 0;
                while (parcel.dataPosition() < actionEnd) {
                    int actionHeader = parcel.readInt();
                    char actionField = (char) actionHeader;
                    if (actionField != 1) {
                        if (actionField != 2) {
                            if (actionField != 3) {
                                SafeParcelReader.skipUnknownField(parcel, actionHeader);
                            } else {
                                intent = (Intent) SafeParcelReader.createParcelable(parcel, actionHeader, Intent.CREATOR);
                            }
                        } else {
                            secondValue = SafeParcelReader.readInt(parcel, actionHeader);
                        }
                    } else {
                        firstValue = SafeParcelReader.readInt(parcel, actionHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, actionEnd);
                // Arguments follow the field ids 1, 2, 3, whatever order the fields appeared in
                // within the parcel.
                return new IntentAction(firstValue, secondValue, intent);
            case 3:
                int pathsEnd = SafeParcelReader.validateObjectHeader(parcel);
                // Field 1 supplies the string list and field 2 the single string; either stays
                // null when its field is missing.
                ArrayList arrayList = null;
                String str = null;
                while (parcel.dataPosition() < pathsEnd) {
                    int pathsHeader = parcel.readInt();
                    char pathsField = (char) pathsHeader;
                    if (pathsField != 1) {
                        if (pathsField != 2) {
                            SafeParcelReader.skipUnknownField(parcel, pathsHeader);
                        } else {
                            str = SafeParcelReader.createString(parcel, pathsHeader);
                        }
                    } else {
                        arrayList = SafeParcelReader.createStringList(parcel, pathsHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, pathsEnd);
                return new NamedPathList(arrayList, str);
            case 4:
                int entryEnd = SafeParcelReader.validateObjectHeader(parcel);
                // Field 1 is an int, field 2 a nested MeasureHolder and field 3 a nested
                // DetailSet; each nested object is read through its class's CREATOR.
                MeasureHolder measureHolder = null;
                int entryValue = 0;
                DetailSet detailSet = null;
                while (parcel.dataPosition() < entryEnd) {
                    int entryHeader = parcel.readInt();
                    char entryField = (char) entryHeader;
                    if (entryField != 1) {
                        if (entryField != 2) {
                            if (entryField != 3) {
                                SafeParcelReader.skipUnknownField(parcel, entryHeader);
                            } else {
                                detailSet = (DetailSet) SafeParcelReader.createParcelable(parcel, entryHeader, DetailSet.CREATOR);
                            }
                        } else {
                            measureHolder = (MeasureHolder) SafeParcelReader.createParcelable(parcel, entryHeader, MeasureHolder.CREATOR);
                        }
                    } else {
                        entryValue = SafeParcelReader.readInt(parcel, entryHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, entryEnd);
                // Any of the three fields may be missing, in which case the constructor gets 0 or
                // null for it.
                return new TimedEntry(entryValue, measureHolder, detailSet);
            case 5:
                // From here on the layout is untagged: values are read in the exact order they
                // were written, and Java evaluates constructor arguments left to right, so the
                // argument order is the wire order. The four nested parcelables are resolved with
                // the record class's loader.
                return new PointQuad((PointParcel) parcel.readParcelable(PointQuad.class.getClassLoader()), (PointParcel) parcel.readParcelable(PointQuad.class.getClassLoader()), (PointParcel) parcel.readParcelable(PointQuad.class.getClassLoader()), (PointParcel) parcel.readParcelable(PointQuad.class.getClassLoader()));
            case 6:
                // A nullable string is stored as an int marker, with the value following only when
                // the marker is 0; any other marker yields null and nothing more is read. For
                // example, marker 0 then "x" gives "x", while marker 1 gives null and the next
                // read is already the list.
                return new NamedCollection(parcel.readString(), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readArrayList(NamedCollection.class.getClassLoader()));
            case 7:
                return new ListOnly(parcel.readArrayList(ListOnly.class.getClassLoader()));
            case 8:
                // One plain string, then two marker-guarded strings, each consuming either a
                // single int or an int plus a string.
                return new LabelSet(parcel.readString(), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null);
            case 9:
                return new ArrayOnly(parcel.readArrayList(ArrayOnly.class.getClassLoader()));
            case 10:
                // Nine values in a fixed sequence: a string, a marker-guarded Integer boxed from a
                // second int, a list, three strings and three more lists; dropping or reordering
                // any read shifts every later one.
                return new CompositeRecord(parcel.readString(), parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readArrayList(CompositeRecord.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readArrayList(CompositeRecord.class.getClassLoader()), parcel.readArrayList(CompositeRecord.class.getClassLoader()), parcel.readArrayList(CompositeRecord.class.getClassLoader()));
            case 11:
                // Two ints in write order; the first value read becomes the first constructor
                // argument.
                return new IntRange(parcel.readInt(), parcel.readInt());
            case 12:
                // The ParcelUuid is read as a nested parcelable and comes back null if null was
                // written.
                return new UuidHolder((ParcelUuid) parcel.readParcelable(UuidHolder.class.getClassLoader()));
            case 13:
                // After a nested PointAnchor, a double and an int come three marker-guarded
                // values: two Integers and an Instant restored through Java serialization, each
                // null unless its marker is 0.
                return new WeightedPoint((PointAnchor) parcel.readParcelable(WeightedPoint.class.getClassLoader()), parcel.readDouble(), parcel.readInt(), parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() == 0 ? (Instant) parcel.readSerializable() : null);
            case 14:
                // Two optional strings surround a nested LinkTarget read with this record's class
                // loader.
                return new OptionalLink(parcel.readInt() == 0 ? parcel.readString() : null, (LinkTarget) parcel.readParcelable(OptionalLink.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null);
            case 15:
                // Three optional strings, then a Uri; the Uri takes no marker of its own because
                // readParcelable records null by itself.
                return new LinkTarget(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, (Uri) parcel.readParcelable(LinkTarget.class.getClassLoader()));
            case 16:
                // Two optional strings, then two lists whose element classes are resolved with
                // MarkerItem's loader.
                return new MarkerItem(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readArrayList(MarkerItem.class.getClassLoader()), parcel.readArrayList(MarkerItem.class.getClassLoader()));
            case 17:
                // An int, then a list, both read without a null marker.
                return new ItemCollection(parcel.readInt(), parcel.readArrayList(ItemCollection.class.getClassLoader()));
            case 18:
                // Four nested MarkerItems, a Uri and two optional strings, in that exact order.
                return new MultiRegion((MarkerItem) parcel.readParcelable(MultiRegion.class.getClassLoader()), (MarkerItem) parcel.readParcelable(MultiRegion.class.getClassLoader()), (MarkerItem) parcel.readParcelable(MultiRegion.class.getClassLoader()), (MarkerItem) parcel.readParcelable(MultiRegion.class.getClassLoader()), (Uri) parcel.readParcelable(MultiRegion.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null);
            case 19:
                return new SequenceHolder(parcel.readArrayList(SequenceHolder.class.getClassLoader()));
            case 20:
                // Unlike the Instants in cases 13 and 28, this one has no marker, so
                // readSerializable runs unconditionally.
                return new TimedPair((MarkerRef) parcel.readParcelable(TimedPair.class.getClassLoader()), (TimedLabel) parcel.readParcelable(TimedPair.class.getClassLoader()), (Instant) parcel.readSerializable());
            case 21:
                // Two optional strings, a Uri, then two more optional strings.
                return new UriLabelSet(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, (Uri) parcel.readParcelable(UriLabelSet.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null);
            case 22:
                return new UriGroup((Uri) parcel.readParcelable(UriGroup.class.getClassLoader()), (Uri) parcel.readParcelable(UriGroup.class.getClassLoader()), (Uri) parcel.readParcelable(UriGroup.class.getClassLoader()), (Uri) parcel.readParcelable(UriGroup.class.getClassLoader()), (Uri) parcel.readParcelable(UriGroup.class.getClassLoader()));
            case 23:
                // A Duration restored through Java serialization, followed by an int.
                return new DurationCount((Duration) parcel.readSerializable(), parcel.readInt());
            case 24:
                return new IntTriple(parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 25:
                return new IntPair(parcel.readInt(), parcel.readInt());
            case 26:
                // The middle value is a long, so it occupies eight bytes where the ints around it
                // take four; reading it as an int would misalign the read that follows.
                return new TimedLabel(parcel.readString(), parcel.readLong(), parcel.readInt());
            case 27:
                return new RouteLinks((MarkerItem) parcel.readParcelable(RouteLinks.class.getClassLoader()), (MarkerItem) parcel.readParcelable(RouteLinks.class.getClassLoader()), (Uri) parcel.readParcelable(RouteLinks.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null);
            case 28:
                // The Boolean uses two ints: a marker of 0 means a value follows, and that value
                // maps to true only when it equals 1, so 0 or 2 both give false; the two Instants
                // are optional in the same marker style.
                return new FlagCollection((TrackCategory) parcel.readParcelable(FlagCollection.class.getClassLoader()), parcel.readArrayList(FlagCollection.class.getClassLoader()), parcel.readArrayList(FlagCollection.class.getClassLoader()), parcel.readArrayList(FlagCollection.class.getClassLoader()), parcel.readInt() == 0 ? Boolean.valueOf(parcel.readInt() == 1) : null, parcel.readInt() == 0 ? (Instant) parcel.readSerializable() : null, parcel.readInt() == 0 ? (Instant) parcel.readSerializable() : null);
            default:
                // Every code not matched above, including negative codes and codes above 28, reads
                // seven PointParcels into this class, so an unknown code is parsed with this
                // layout.
                return new GroupedGeometry((PointParcel) parcel.readParcelable(GroupedGeometry.class.getClassLoader()), (PointParcel) parcel.readParcelable(GroupedGeometry.class.getClassLoader()), (PointParcel) parcel.readParcelable(GroupedGeometry.class.getClassLoader()), (PointParcel) parcel.readParcelable(GroupedGeometry.class.getClassLoader()), (PointParcel) parcel.readParcelable(GroupedGeometry.class.getClassLoader()), (PointParcel) parcel.readParcelable(GroupedGeometry.class.getClassLoader()), (PointParcel) parcel.readParcelable(GroupedGeometry.class.getClassLoader()));
        }
    }

    /**
     * Allocates a typed array of the given length; each code must map to the same class that
     * createFromParcel builds, otherwise storing a created object into the array would throw
     * ArrayStoreException.
     */
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new LatLngBounds[size];
            case 1:
                return new LatLng[size];
            case 2:
                return new IntentAction[size];
            case 3:
                return new NamedPathList[size];
            case 4:
                return new TimedEntry[size];
            case 5:
                return new PointQuad[size];
            case 6:
                return new NamedCollection[size];
            case 7:
                return new ListOnly[size];
            case 8:
                return new LabelSet[size];
            case 9:
                return new ArrayOnly[size];
            case 10:
                return new CompositeRecord[size];
            case 11:
                return new IntRange[size];
            case 12:
                return new UuidHolder[size];
            case 13:
                return new WeightedPoint[size];
            case 14:
                return new OptionalLink[size];
            case 15:
                return new LinkTarget[size];
            case 16:
                return new MarkerItem[size];
            case 17:
                return new ItemCollection[size];
            case 18:
                return new MultiRegion[size];
            case 19:
                return new SequenceHolder[size];
            case 20:
                return new TimedPair[size];
            case 21:
                return new UriLabelSet[size];
            case 22:
                return new UriGroup[size];
            case 23:
                return new DurationCount[size];
            case 24:
                return new IntTriple[size];
            case 25:
                return new IntPair[size];
            case 26:
                return new TimedLabel[size];
            case 27:
                return new RouteLinks[size];
            case 28:
                return new FlagCollection[size];
            default:
                // Matches the default branch of createFromParcel, so unlisted codes stay
                // consistent between the two methods.
                return new GroupedGeometry[size];
        }
    }
}
