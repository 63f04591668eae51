// Stand-in for Play Billing's ProductDetails under its short name (same as core.ProductInfo).
package P0;

public class h extends core.ProductInfo {
    public h(String json) {
        super(json);
    }

    public g a() {
        return (g) oneTimeOffer();
    }
}
