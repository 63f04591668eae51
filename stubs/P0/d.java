// Stand-in for a short-named library class.
package P0;

public class d {
    /** Volley response role: the parsed result and its cache entry, or the error. */
    public Object result;
    public Q0.b_2 cacheEntry;
    public Q0.k_2 error;

    public d() {
    }

    public d(Object result, Q0.b_2 cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }

    public d(Q0.k_2 error) {
        this.error = error;
    }
}
