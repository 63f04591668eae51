// Stand-in for Glide's Glide singleton: the app-wide image loader with its request managers.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private static b_2 glide;

    public final Context context;
    /** The request managers (Glide's RequestManagerRetriever). */
    public final Managers m = new Managers();

    private b_2(Context context) {
        this.context = context;
    }

    public static synchronized b_2 a(Context context) {
        if (glide == null || glide.context != context.getApplicationContext()) {
            glide = new b_2(context.getApplicationContext());
        }
        return glide;
    }

    public final class Managers {
        private l_2 manager;

        /** The request manager for requests of this app (one for all its contexts). */
        public synchronized l_2 b(Context requestContext) {
            if (manager == null) {
                manager = new l_2(b_2.this, context);
            }
            return manager;
        }
    }
}
