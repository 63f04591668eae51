// Stand-in for Play Billing's PendingPurchasesParams (one-time products enabled).
package j2;

public final class g {
    /** kind: the code's number for these params; there is one kind. */
    public g(int kind) {
    }
}
