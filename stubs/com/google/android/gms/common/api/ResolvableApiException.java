// Stand-in for Play services' ResolvableApiException: a failure the user can resolve through the status's intent.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * Extends Exception here; Play services' class extends ApiException.
 */
public class ResolvableApiException extends Exception {
    private final Status status;

    public ResolvableApiException(Status status) {
        super(status.i + ": " + status.j);
        this.status = status;
    }

    /** The intent that resolves the failure. */
    public PendingIntent getResolution() {
        return status.k;
    }
}
