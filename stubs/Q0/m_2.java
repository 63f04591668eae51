// Stand-in for com.android.volley.Request: the URL, error listener and cache flag, with the subclass's parse and deliver steps.
package Q0;

import java.util.Collections;
import java.util.Map;

public abstract class m_2 {
    public final String url;
    public final listeners.ResultListener errorListener;
    /** Whether the response may be cached. */
    public boolean p = true;

    public m_2(String url, listeners.ResultListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Delivers a parsed result on the main thread. */
    public abstract void d(Object response);

    /** Extra request headers. */
    public Map h() {
        return Collections.emptyMap();
    }

    /** Parses the network response on the network thread. */
    public abstract P0.d n(i_2 response);
}
