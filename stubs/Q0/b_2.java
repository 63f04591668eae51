// Stand-in for com.android.volley.Cache.Entry: a response's body and cache metadata.
package Q0;

import java.util.Map;

public class b_2 {
    public byte[] data;
    public String etag;
    public long serverDate;
    public long lastModified;
    /** Hard and soft expiry times in epoch milliseconds. */
    public long ttl;
    public long softTtl;
    public Map responseHeaders;
}
