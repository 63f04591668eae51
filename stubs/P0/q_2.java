// Stand-in for Play Billing's queryPurchases call, run on the client's executor.
package P0;

import java.util.concurrent.Callable;

public final class q_2 implements Callable<Object> {
    private final b_2 client;
    private final K3.a_2 listener;

    public q_2(b_2 client, K3.a_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        client.queryPurchases(listener);
        return null;
    }
}
