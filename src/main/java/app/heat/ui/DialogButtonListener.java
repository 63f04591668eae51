/*
 * Handles a dialog button press in one of three ways chosen by mode. Mode 0 requests fine and
 * coarse location permission through the fragment's permission launcher. Mode 1 reports location
 * failure code 1. Any other mode starts a billing connection that looks up the ad removal product.
 */
package app.heat.ui;

import android.content.DialogInterface;

import com.gartaria.heat.R;

import app.ads.AdsBaseActivity;
import app.ads.AdsHostActivity;
import app.ads.BillingManager;
import app.ads.ProductLookupTask;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int mode;
    /**
     * Cast on each click to LocationFragment for modes 0 and 1 and to AdsHostActivity otherwise,
     * so a mode paired with the wrong target throws ClassCastException.
     */
    public final Object target;

    public DialogButtonListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
        case 0:
            String permission1 = "android.permission.ACCESS_FINE_LOCATION";
            String permission2 = "android.permission.ACCESS_COARSE_LOCATION";
            ((LocationFragment)target).permissionLauncher.a(new String[]{permission1, permission2});
            break;
        case 1:
            ((LocationFragment)target).onLocationFailed(1);
            break;
        default:
            BillingManager mgr = AdsBaseActivity.billingManager;
            AdsHostActivity ads_host = (AdsHostActivity) target;
            // Without a billing manager the press does nothing beyond a null check on the
            // activity.
            if (mgr != null) {
                String productId = ads_host.getString(R.string.product_disable_ads);

                ProductLookupTask task = new ProductLookupTask(ads_host, productId, 0);
                BillingManager.startBillingConnection(ads_host, task);
            } else {
                ads_host.getClass();
            }
        }
    }
}
