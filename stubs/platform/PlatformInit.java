// Stand-in for the Places SDK's entry point under another name; hands on to PlacesEntry.
package platform;

public final class PlatformInit extends places.PlacesEntry {
}
