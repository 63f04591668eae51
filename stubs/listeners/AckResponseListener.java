// Stand-in for Play Billing's AcknowledgePurchaseResponseListener as the app makes it: logs the answer.
package listeners;

import android.util.Log;

public final class AckResponseListener {
    /** kind: the code's number for this listener; there is one kind. */
    public AckResponseListener(int kind) {
    }

    public void a(core.BillingOutcome result) {
        Log.d("m", "Acknowledge purchase response: " + result.a + " " + result.c);
    }
}
