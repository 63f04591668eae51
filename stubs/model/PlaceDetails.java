// Stand-in for the Places SDK's Place: the fields the app asks for, null when not requested.
package model;

import com.google.android.gms.maps.model.LatLng;

public final class PlaceDetails {
  public final LatLng latLng;
  public final String address;

  public PlaceDetails(LatLng latLng, String address) {
    this.latLng = latLng;
    this.address = address;
  }
}
