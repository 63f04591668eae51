// Stand-in for short-named library helpers: Preconditions.checkNotNull and Volley.newRequestQueue.
package util;

public final class Helpers {
    /** Preconditions.checkNotNull: the reference, or a NullPointerException with the message. */
    public static Object checkNotNull(Object reference, Object message) {
        return t2.c_2.s(reference, message);
    }

    /** Volley's newRequestQueue: a started queue that sends requests over HTTP. */
    public static com.android.volley.RequestQueue newRequestQueue(android.content.Context context) {
        return new com.android.volley.RequestQueue();
    }
}
