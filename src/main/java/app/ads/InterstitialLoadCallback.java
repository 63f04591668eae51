/*
 * Receives the result of the interstitial load started by AdsHostActivity.refreshAds. E logs the
 * failure and clears the host's held ad. G stores the ad with the current time, which refreshAds
 * checks against its one-hour limit, then attaches the paired AdEventHandler to the ad's
 * controller through a CallbackAdapter.
 */
package app.ads;

import adimpl.InterstitialImpl;

import adsdk.LoadFailure;

import adutil.AdLog;

import interstitial.FullScreenAd;

import mobileads.AdController;
import mobileads.CallbackAdapter;

import android.os.RemoteException;
import android.util.Log;

public final class InterstitialLoadCallback extends com.bumptech.glide.c_2 {
    public final AdsHostActivity activity;
    public final AdEventHandler callback;

    public InterstitialLoadCallback(AdsHostActivity activity, AdEventHandler callback) {
        super(0);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void E(LoadFailure loadAdError) {
        Log.i("AdmobAdsActivity", "Interstitial ad failed to load: " + loadAdError.message);
        activity.interstitialAd = null;
    }

    @Override
    public void G(InterstitialImpl interstitialAd) {
        activity.interstitialAd = interstitialAd;
        activity.interstitialLoadTime = System.currentTimeMillis();
        FullScreenAd adForCallback = activity.interstitialAd;
        // The handler is attached only when the ad has a controller. A null controller or a
        // RemoteException leaves the ad stored without the handler, and the exception is only
        // logged.
        if (adForCallback != null) {
            InterstitialImpl loadedAd = (InterstitialImpl) adForCallback;
            try {
                AdController controller = loadedAd.controller;
                if (controller != null) {
                    controller.setContentCallback(new CallbackAdapter(callback));
                    return;
                }
            } catch (RemoteException e) {
                AdLog.logException(e);
            }
        }
    }
}
