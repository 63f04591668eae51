// Stand-in for Play services' Feature: a named, versioned service feature a call needs.
package com.google.android.gms.common;

public final class Feature {
    /** The features of the last-location call. */
    public static final Feature[] LAST_LOCATION = {new Feature("last_location", 1L)};

    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
