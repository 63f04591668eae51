// Stand-in for com.android.volley.NetworkResponse: status code, body bytes and headers.
package com.android.volley;

import java.util.Map;

/**
 * Has no notModified flag, network time or full header list, unlike Volley's.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map headers;

    public NetworkResponse(int statusCode, byte[] data, Map headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
