// Stand-in for Play services' LocationRequest: the priority and timing of wanted location updates.
package com.google.android.gms.location;

import android.os.WorkSource;

public final class LocationRequest {
    public final int priority;
    public final long intervalMillis;

    /**
     * Only the priority and interval are kept here, while Play services' class keeps every
     * argument.
     */
    public LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis, long maxUpdateDelayMillis,
            long expirationRealtimeMillis, long durationMillis, int maxUpdates, float minUpdateDistanceMeters,
            boolean waitForAccurateLocation, long maxUpdateAgeMillis, int granularity, int throttleBehavior,
            boolean bypass, WorkSource workSource, Object clientIdentity) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
    }
}
