// Stand-in for com.google.android.libraries.places.api.model.Place.Field: the place fields a fetch asks for.
package placedata;

public enum PlaceField {
    FORMATTED_ADDRESS,
    LOCATION
}
