// Stand-in for Play Billing's AcknowledgePurchaseParams: the purchase token.
package purchases;

public final class TokenParams {
    /**
     * Here the token is a public field set directly; the library class takes it through a
     * builder's setPurchaseToken.
     */
    public String token;

    /** kind: the code's number for these params; there is one kind. */
    public TokenParams(int kind) {
    }
}
