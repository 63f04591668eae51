// Stand-in for Play Billing's BillingResult: response code a (0 OK) and debug message c.
package core;

public class BillingOutcome {
    public final int a;
    public final String c;

    public BillingOutcome(int a, String c) {
        this.a = a;
        this.c = c;
    }
}
