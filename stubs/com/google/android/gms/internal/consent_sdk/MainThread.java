// Stand-in for the UMP SDK's main-thread check.
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public final class MainThread {
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
