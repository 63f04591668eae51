// Stand-in for Play Billing's BillingClient as the purchase acknowledger (same client as P0.b_2).
package core;

public interface BillingConnection {
    void acknowledge(purchases.TokenParams params, listeners.AckResponseListener listener);
}
