// Stand-in for Play services' Status: a status code and message.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
    /** CommonStatusCodes.SUCCESS. */
    public static final Status m = new Status(0);
    /** The status code (0 success, 16 canceled). */
    public int i;
    /** The status message. */
    public String j;
    /** The intent that resolves the failure. */
    public PendingIntent k;

    public Status(int code) {
        i = code;
    }

    /** With a message and the intent that resolves the failure (null when none). */
    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        i = code;
        j = message;
        k = resolution;
    }
}
