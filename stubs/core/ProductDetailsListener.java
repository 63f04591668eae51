// Stand-in for Play Billing's ProductDetailsResponseListener.
package core;

public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingOutcome result, common.DataHolder productDetailsList);
}
