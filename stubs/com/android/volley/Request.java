// Stand-in for com.android.volley.Request: the URL, error listener and cache flag, with the subclass's parse and deliver steps.
package com.android.volley;

import java.util.Collections;
import java.util.Map;

public abstract class Request {
    public final String url;
    public final listeners.ResultListener errorListener;
    /** Whether the response may be cached. */
    public boolean mShouldCache = true;

    /**
     * No HTTP method or body is carried, and the queue always sends a GET, unlike Volley's
     * Request.
     */
    public Request(String url, listeners.ResultListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Delivers a parsed result on the main thread. */
    public abstract void deliverResponse(Object response);

    /** Extra request headers. */
    public Map getHeaders() {
        return Collections.emptyMap();
    }

    /** Parses the network response on the network thread. */
    public abstract P0.d parseNetworkResponse(NetworkResponse response);
}
