// Stand-in for Play Billing's OneTimePurchaseOfferDetails under its short name (same as core.OfferInfo).
package P0;

public class g extends core.OfferInfo {
    public g(String formattedPrice, String offerToken) {
        super(formattedPrice, offerToken);
    }
}
