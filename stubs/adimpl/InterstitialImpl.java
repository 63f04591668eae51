// Stand-in for AdMob's interstitial ad: shows a plain dialog as the full-screen ad and reports its events to the content callback.
package adimpl;

import android.app.Activity;
import android.app.AlertDialog;

import com.bumptech.glide.c_2;

import core.ErrorInfo;
import interstitial.FullScreenAd;
import mobileads.AdController;

public final class InterstitialImpl extends FullScreenAd {
    public final AdController controller = new AdController();
    private final String adUnitId;
    private boolean shown;

    public InterstitialImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void b(Activity activity) {
        c_2 events = controller.callback != null ? controller.callback.events : new c_2(0);
        if (shown) {
            events.F(new ErrorInfo("The ad has already been shown."));
            return;
        }
        shown = true;
        new AlertDialog.Builder(activity)
                .setTitle("Test ad")
                .setMessage("Interstitial " + adUnitId)
                .setNeutralButton("Visit advertiser", (dialog, which) -> events.C())
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> events.D())
                .show();
        events.H();
    }
}
