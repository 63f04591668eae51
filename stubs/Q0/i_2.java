// Stand-in for com.android.volley.NetworkResponse: status code, body bytes and headers.
package Q0;

import java.util.Map;

public class i_2 {
    public final int a;
    public final byte[] b;
    public final Map c;

    public i_2(int statusCode, byte[] data, Map headers) {
        this.a = statusCode;
        this.b = data;
        this.c = headers;
    }
}
