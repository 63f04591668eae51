// Stand-in for the Places SDK's PlacesClient interface; zzhm is the stand-in client.
package placesapi;

public interface PlacesClientApi {
}
