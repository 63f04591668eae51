// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams; a one-time product needs none set.
package l3;

public final class e_2 {
}
