// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: the product details (a) and offer token (b).
package P0;

public final class c_2 {
    public final h a;
    public final String b;

    public c_2(C.j_2 builder) {
        a = (h) builder.j;
        b = (String) builder.k;
    }
}
