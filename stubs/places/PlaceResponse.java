// Stand-in for the Places SDK's FetchPlaceResponse: the fetched place.
package places;

import model.PlaceDetails;

public final class PlaceResponse {
  public final PlaceDetails place;

  public PlaceResponse(PlaceDetails place) {
    this.place = place;
  }
}
