// Stand-in for a short-named library class: a product builder and a holder of a request's view model and context.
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
}
