// Stand-in for Play Core's service connection manager: the handler its requests are posted to.
package com.google.android.play.core.review.internal;

import android.os.Handler;
import android.os.Looper;

public final class ServiceConnectionManager {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
