// Stand-in for Play Billing's timeout answer of a purchases query (kind 20): a timeout result and no purchases.
package C;

import com.google.android.gms.internal.play_billing.x_2;

public final class c_2 implements Runnable {
    private final P0.b_2 client;
    private final K3.a_2 listener;

    /** kind: the code's number for this runnable; there is one kind. */
    public c_2(P0.b_2 client, int kind, K3.a_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        P0.f_2 timeout = new P0.f_2(-3, "Timeout communicating with service.");
        client.y(24, 9, timeout);
        listener.a(timeout, x_2.m);
    }
}
