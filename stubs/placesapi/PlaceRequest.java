// Stand-in for the Places SDK's FetchPlaceRequest: a place id, the fields wanted and the session token.
package placesapi;

import java.util.List;

import placedata.UuidHolder;
import requests.PlaceRequestBuilder;

public final class PlaceRequest {
  public final String placeId;
  public final List placeFields;
  public final UuidHolder sessionToken;

  public PlaceRequest(String placeId, List placeFields, UuidHolder sessionToken) {
    this.placeId = placeId;
    this.placeFields = placeFields;
    this.sessionToken = sessionToken;
  }

  public static PlaceRequestBuilder newBuilder(String placeId, List placeFields) {
    return new PlaceRequestBuilder(placeId, placeFields);
  }
}
