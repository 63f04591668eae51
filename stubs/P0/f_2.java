// Stand-in for Play Billing's BillingResult under its short name (same as core.BillingOutcome).
package P0;

public class f_2 extends core.BillingOutcome {
    public f_2(int code, String message) {
        super(code, message);
    }
}
