// Stand-in for a short-named library class with two roles: Volley's Response (result or error) and Play Billing's BillingFlowParams.
package P0;

public class d {
    /** Volley response role: the parsed result and its cache entry, or the error. */
    public Object result;
    public Q0.b_2 cacheEntry;
    public Q0.k_2 error;

    /** Billing role (BillingFlowParams): b package-named product, c update params, d product params, e extra params. */
    public boolean b;
    public l3.e_2 c;
    public java.util.List d;
    public java.util.List e;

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
