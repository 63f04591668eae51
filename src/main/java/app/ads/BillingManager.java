package app.ads;

import P0.z_2;

import android.util.Log;

import com.gartaria.heat.R;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function0;

/**
 * Process-wide billing state kept in static fields; one client is shared by every activity.
 */
public final class BillingManager {
    /** @noinspection StaticNonFinalField*/
    public static AdsBaseActivity currentActivity;
    /** @noinspection StaticNonFinalField*/
    public static AbstractCollection<P0.h> productDetailsList;
    /** @noinspection StaticNonFinalField*/
    public static P0.b_2 billingClient;
    /** The activity billingClient and its purchases listener were built for. @noinspection StaticNonFinalField*/
    public static AdsBaseActivity clientActivity;
    public static final BillingManager INSTANCE = new BillingManager();

    /**
     * Each call makes a fresh BillingManager for the query task to pass to K3.a_2.
     */
    public static void launchBilling(final AdsBaseActivity context) {
            String productId = context.getString(R.string.remove_ads_product_id);

            BillingManager.startBillingConnection(
                    context,
                    new ProductLookupTask(
                            new BillingManager()
                            , productId, 1));
    }

    /**
     * Creates the client once per process, bound to the context given on that call, and again
     * once that activity is destroyed (for example on rotation), so purchase updates reach a live
     * one.
     * onConnected runs on this thread when v() is true; otherwise it goes to C.j_2 with the
     * connection request and runs later.
     */
    public static void startBillingConnection(final AdsBaseActivity context, final Function0 onConnected) {
        if (BillingManager.billingClient == null || BillingManager.clientActivity.isDestroyed()) {
            if (BillingManager.billingClient != null) {
                BillingManager.billingClient.endConnection();
            }
            Log.d("m", "Creating BillingClient...");
            P0.a_2 builder = new P0.a_2(context);
            builder.b = new j2.g(6);
            builder.c = new BillingUpdateListener(context);
            if ((BillingUpdateListener) builder.c == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if ((j2.g) builder.b == null) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            ((j2.g) builder.b).getClass();

            P0.b_2 billingClient;

            if ((BillingUpdateListener) builder.c != null) {
                j2.g pendingPurchases = (j2.g) builder.b;
                BillingUpdateListener purchasesListener = (BillingUpdateListener) builder.c;
                billingClient = builder.a()
                        ? new z_2(pendingPurchases, context, purchasesListener, builder)
                        : new P0.b_2(pendingPurchases, context, purchasesListener, builder);
            } else {
                j2.g pendingPurchases = (j2.g) builder.b;
                billingClient = builder.a()
                        ? new z_2(pendingPurchases, context, builder)
                        : new P0.b_2(pendingPurchases, context, builder);
            }

            BillingManager.billingClient = billingClient;
            BillingManager.clientActivity = context;
        }

        if (
                BillingManager.billingClient
                        .v()) {
            Log.d("m", "Billing already available.");

            // billingAvailable becomes TRUE only on the immediate path, and only while
            // currentActivity is set.
            if (BillingManager.currentActivity != null)
                AdsBaseActivity.billingAvailable = Boolean.TRUE;

            onConnected.invoke();
        } else {
            Log.d("m", "Connecting to Google Play billing service...");
            BillingManager.billingClient
                    .d(new C.j_2(
                            context, 21, onConnected
                    ));
        }
    }
}
