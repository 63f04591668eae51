// Stand-in for Play Billing's OneTimePurchaseOfferDetails: formatted price a and offer token b.
package core;

public class OfferInfo {
    public final String a;
    public final String b;

    public OfferInfo(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
