/*
 * Handles the answer to a purchases query for one product. BillingManager supplies the current
 * activity, and the result lands in static AdsBaseActivity state that every screen reads. The
 * preferences of that activity keep the choice for later starts.
 */
package K3;

import android.util.Log;

import app.ads.AdsBaseActivity;
import app.ads.BillingManager;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Told the store's purchases: when productId is owned (any state but pending, 4), ads are
 * disabled and that is saved for later starts.
 */
public final class a_2 {
    public final BillingManager manager;
    public final String productId;

    public a_2(BillingManager manager, String productId) {
        this.manager = manager;
        this.productId = productId;
    }

    public void a(P0.f_2 result, List purchases) {
        // A nonzero result.a only logs the message in result.c. adsDisabled is left as it was; it
        // is not set to FALSE.
        if (result.a != 0) {
            Log.e("m", "Failed to query purchases: " + result.c);
            return;
        }
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            // optInt falls back to 1 when purchaseState is absent, so a matching purchase without
            // that field still counts as owned.
            if (productId.equals(purchase.c.optString("productId")) && purchase.c.optInt("purchaseState", 1) != 4) {
                AdsBaseActivity.adsDisabled = Boolean.TRUE;
                // The static flag is always set. The preference write also needs a current
                // activity, so with none only the in-memory flag changes.
                AdsBaseActivity activity = BillingManager.currentActivity;
                if (activity != null) {
                    activity.getPrefs().edit().putBoolean("show_ads_preference_key", false).apply();
                }
                return;
            }
        }
    }
}
