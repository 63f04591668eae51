// Stand-in for Play services' LocationServices: makes the fused location client.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    public static final int clientKey = 1;

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
