// Stand-in for a short-named library class with several roles: Play Billing's product builder, its connection listener, and the holder of a request's view model and context.
package C;

public class j_2 {
    public Object j;
    public Object k;
    public int kind;

    /** Request holder: j is the view model, k the context. */
    public j_2(Object j, int kind, Object k) {
        this.j = j;
        this.kind = kind;
        this.k = k;
    }

    /** Product builder: kind 13 (j product id, k product type) or 12 (j product details, k offer token). */
    public j_2(int kind, boolean built) {
        this.kind = kind;
    }

    /** Builds the product: a copy holding the same id and type. */
    public j_2 c() {
        return new j_2(j, kind, k);
    }

    /** Kind 21, the billing connection listener (k the step waiting for it): runs the step once connected. */
    public void a(core.BillingOutcome result) {
        if (result.a == 0) {
            ((kotlin.jvm.functions.Function0) k).invoke();
        } else {
            android.util.Log.w("m", "Billing setup failed: " + result.c);
        }
    }
}
