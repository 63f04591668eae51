/*
 * Robolectric shadow that makes every Geocoder answer reverse lookups from one static address
 * list, so a test can set the address before any Geocoder exists, and every Geocoder, on whatever
 * thread it is made, returns that address.
 */
package com.gartaria.heat;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's geocoder under Robolectric: every Geocoder answers the addresses set here (the stock
 * ShadowGeocoder keeps them per instance, and the app makes its own on a background thread).
 */
@Implements(Geocoder.class)
public class HostGeocoder {
    /**
     * Static, and StartApp replaces the whole list rather than adding to it; it keeps its value
     * for the rest of the JVM's run.
     */
    public static List<Address> addresses = new ArrayList<>();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Capped at the list's size: two addresses and maxResults 5 give subList(0, 2), and
        // maxResults 0 gives an empty list. The result is a view of the shared list.
        return addresses.subList(0, Math.min(maxResults, addresses.size()));
    }
}
