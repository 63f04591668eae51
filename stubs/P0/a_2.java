// Stand-in for Play Billing's BillingClient.Builder: context, pending purchases params (b) and purchases listener (c).
package P0;

import android.content.Context;

public final class a_2 {
    public final Context context;
    public Object b;
    public Object c;

    public a_2(Context context) {
        this.context = context;
    }

    /** Whether an alternative billing client was asked for; this app never asks. */
    public boolean a() {
        return false;
    }
}
