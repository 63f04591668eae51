// Stand-in for Glide's Glide singleton: the app-wide image loader with its request managers.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static Glide glide;

    public final Context context;
    /** The request managers. */
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    private Glide(Context context) {
        this.context = context;
    }

    public static synchronized Glide get(Context context) {
        // Unlike Glide, which builds its singleton once, this stub replaces it whenever the
        // application context differs.
        if (glide == null || glide.context != context.getApplicationContext()) {
            glide = new Glide(context.getApplicationContext());
        }
        return glide;
    }

    public final class RequestManagerRetriever {
        private RequestManager manager;

        /** The request manager for requests of this app (one for all its contexts). */
        public synchronized RequestManager get(Context requestContext) {
            if (manager == null) {
                manager = new RequestManager(Glide.this, context);
            }
            return manager;
        }
    }
}
