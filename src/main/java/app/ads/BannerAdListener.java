/*
 * Banner listener: showAdView makes host.adView visible only when AdsBaseActivity.adsDisabled is
 * exactly Boolean.FALSE. A null or true flag, or a null adView, leaves the view as it is.
 */
package app.ads;

import adsdk.AdEventListener;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class BannerAdListener extends AdEventListener {
    public final AdsHostActivity host;

    public BannerAdListener(AdsHostActivity host) {
        this.host = host;
    }

    @Override
    public void showAdView() {
        if (Intrinsics.areEqual(AdsBaseActivity.adsDisabled, Boolean.FALSE)) {
            View adView = host.adView;
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
            }
        }
    }
}
