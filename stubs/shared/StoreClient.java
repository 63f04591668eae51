// Stand-in for Play Billing's BillingClient as the product details source (same client as P0.b_2).
package shared;

public interface StoreClient {
    void queryProductDetails(ProductQuery query, core.ProductDetailsListener listener);
}
