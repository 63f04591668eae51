/*
 * Stores the price in the static field first, so it is held in memory even when no activity is
 * current and the preference write is skipped. value must be a String.
 */
package tasks;

import app.ads.AdsBaseActivity;
import app.ads.BillingManager;

/** Kind 3: keeps the ad-removal price from the billing answer and saves it for later starts. */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object value;

    public UiTask(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        String price = (String) value;
        AdsBaseActivity.adRemovalPrice = price;
        AdsBaseActivity activity = BillingManager.currentActivity;
        if (activity != null) {
            activity.getPrefs().edit().putString("ad_removal_price", price).apply();
        }
    }
}
