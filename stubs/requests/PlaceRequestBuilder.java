// Stand-in for the Places SDK's FetchPlaceRequest builder.
package requests;

import java.util.List;

import placedata.UuidHolder;
import placesapi.PlaceRequest;

public final class PlaceRequestBuilder {
  public final String placeId;
  public final List placeFields;
  /**
   * Here it is a plain field; the library builder sets it with setSessionToken.
   */
  public UuidHolder sessionToken;

  public PlaceRequestBuilder(String placeId, List placeFields) {
    this.placeId = placeId;
    this.placeFields = placeFields;
  }

  public PlaceRequest build() {
    return new PlaceRequest(placeId, placeFields, sessionToken);
  }
}
