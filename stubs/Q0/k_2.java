// Stand-in for com.android.volley.VolleyError: a failed request, wrapping its cause.
package Q0;

public class k_2 extends Exception {
    public k_2(Throwable cause) {
        super(cause);
    }
}
