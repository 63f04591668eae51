// Stand-in for Play services' CurrentLocationRequest: how old a cached fix may be and the priority of a fresh one.
package com.google.android.gms.location;

import android.os.WorkSource;

public final class CurrentLocationRequest {
    public final long maxUpdateAgeMillis;
    public final int priority;

    /**
     * Only the max age and priority are kept here, while Play services' class keeps every
     * argument.
     */
    public CurrentLocationRequest(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis,
            boolean bypass, int throttleBehavior, WorkSource workSource, Object clientIdentity) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.priority = priority;
    }
}
