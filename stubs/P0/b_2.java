// Stand-in for Play Billing's BillingClient: connects at once to a local store with a small product list; purchases end unpaid unless a test sets one.
package P0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;

public class b_2 implements core.BillingConnection, shared.StoreClient {
    /** Test hook: the one purchase the store holds. Only a test sets it; otherwise nothing is ever bought. */
    public static Purchase testPurchase;
    private static final String[] PRODUCTS = {
        "{\"productId\":\"remove_ads\",\"type\":\"inapp\",\"title\":\"Remove ads\","
                + "\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$2.99\",\"offerToken\":\"remove_ads_offer\"}}",
    };
    private final app.ads.BillingUpdateListener purchasesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public b_2(j2.g pending, Context context, app.ads.BillingUpdateListener listener, a_2 builder) {
        // Only the listener is kept, and the pending-purchases object, context and builder are
        // ignored. The library client instead binds to the Play Store service through the context.
        purchasesListener = listener;
    }

    public b_2(j2.g pending, Context context, a_2 builder) {
        this(pending, context, null, builder);
    }

    /** isReady. */
    public boolean v() {
        return ready;
    }

    /** startConnection: the local store is always reachable; the listener hears on the main thread. */
    public void d(C.j_2 listener) {
        // ready turns true here, before the posted answer, while the library's client becomes
        // ready only after the service has bound.
        ready = true;
        handler.post(() -> listener.a(new f_2(0, "")));
    }

    /** endConnection: the client stops answering until it connects again. */
    public void endConnection() {
        ready = false;
    }

    /** queryProductDetailsAsync under its short name. */
    public void c(j_2 params, app.ads.ReviewAndPriceListener listener) {
        queryProductDetails(params, listener);
    }

    @Override
    public void queryProductDetails(shared.ProductQuery query, core.ProductDetailsListener listener) {
        ArrayList<h> found = new ArrayList<>();
        for (Object product : query.products) {
            for (String json : PRODUCTS) {
                h details = new h(json);
                if (details.c.equals(((C.j_2) product).j)) {
                    found.add(details);
                }
            }
        }
        f_2 result = ready ? new f_2(0, "") : n();
        handler.post(() -> listener.onProductDetailsResponse(result, new common.DataHolder(0, found)));
    }

    /** launchBillingFlow: the flow ends unpaid (user canceled) unless a test has set a purchase. */
    public f_2 b(Activity activity, d params) {
        if (!ready) {
            return n();
        }
        Purchase purchase = testPurchase;
        // No purchase screen opens; the answer is posted straight to the listener, where the
        // library would show Google Play's purchase flow.
        handler.post(() -> purchasesListener.onPurchasesUpdated(
                purchase == null ? new f_2(1, "User canceled.") : new f_2(0, ""),
                purchase == null ? null : Collections.singletonList(purchase)));
        return new f_2(0, "");
    }

    @Override
    public void acknowledge(purchases.TokenParams params, listeners.AckResponseListener listener) {
        Purchase purchase = testPurchase;
        boolean owned = purchase != null
                && params.token.equals(purchase.c.optString("token", purchase.c.optString("purchaseToken")));
        if (owned) {
            try {
                // Acknowledging only marks the test purchase's own JSON, which later purchase
                // queries return, and reaches no server.
                purchase.c.put("acknowledged", true);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        handler.post(() -> listener.a(owned ? new f_2(0, "") : new f_2(8, "Item not owned.")));
    }

    /** queryPurchasesAsync: the store's purchases, answered on the main thread. */
    void queryPurchases(K3.a_2 listener) {
        Purchase purchase = testPurchase;
        handler.post(() -> listener.a(new f_2(0, ""),
                purchase == null ? x_2.m : Collections.singletonList(purchase)));
    }

    /** Runs the task on the executor; if it has not finished within the timeout, cancels it and runs onTimeout. Null when it can't be scheduled. */
    public static Future f(Callable task, long timeoutMs, Runnable onTimeout, Handler handler, Executor executor) {
        try {
            FutureTask future = new FutureTask(task);
            executor.execute(future);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs);
            return future;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public Handler k() {
        return handler;
    }

    /** The client's worker: runs each task on the main looper, one after another. */
    public Executor e() {
        return handler::post;
    }

    /** The result of a request made while the service is not connected. */
    public f_2 n() {
        return new f_2(-1, "Service connection is disconnected.");
    }

    /** Logs a billing event of an operation with its result. */
    public void y(int event, int operation, f_2 result) {
        Log.w("BillingClient", "Billing event " + event + " in operation " + operation + ": " + result.a + " " + result.c);
    }
}
