// Stand-in for the Places SDK's PlacesClient under another name; hands on to PlacesClientApi.
package client;

public interface PlacesClientHandle extends placesapi.PlacesClientApi {
}
