/*
 * Callback whose behavior is fixed by the constructor used, recorded in kind. Kind 0 holds an
 * AdsHostActivity: it updates static flags and counters on AdsBaseActivity, clears the held
 * interstitial and reloads through refreshAds. For any other kind, D and H cast target to
 * InterstitialEventForwarder and pass close and open events to its MediationListener on the main
 * thread, while C and F do nothing.
 */
package app.ads;

import adimpl.MediationListener;

import adutil.AdLog;

import core.ErrorInfo;

import mediation.InterstitialEventForwarder;

import mediationapi.InterstitialListener;

import com.google.android.gms.common.internal.Preconditions;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;

// Ad event callbacks; kind 0 serves an ads activity, kind 1 a mediation adapter's listener
public final class AdEventHandler extends com.bumptech.glide.c_2 {
    public final int kind;
    public final Object target;

    public AdEventHandler(AdsHostActivity activity) {
        super(0);
        kind = 0;
        this.target = activity;
    }

    public AdEventHandler(AbstractAdViewAdapter adapter, InterstitialListener listener) {
        super(0);
        kind = 1;
        this.target = listener;
    }

    @Override
    public void C() {
        switch (kind) {
            case 0:
                AdsBaseActivity.reviewShown = true;
                // Sets reviewShown for 300000 ms, which is five minutes. The CooldownTimer then
                // runs AdFlagAction(1), which sets the flag back to false.
                new CooldownTimer(300000L, new AdFlagAction(1)).start();
                return;
            default:
                return;
        }
    }

    @Override
    public final void D() {
        switch (kind) {
            case 0: {
                AdsHostActivity activity = (AdsHostActivity) target;
                long lastShownMs = activity.getPrefs().getLong("upgrade_prompt_last_shown", 0L);
                long nowMs = System.currentTimeMillis();
                // A stored time of 0, meaning the key was never written, passes because now minus
                // 0 far exceeds the 24 h window of 86,400,000 ms.
                if (nowMs - lastShownMs >= java.util.concurrent.TimeUnit.HOURS.toMillis(24L)) {
                    int productCount = AdsBaseActivity.productCount;
                    // The prompt fires on the first counted product and every fifth after it.
                    // Counts 1, 5, 10 and 15 qualify, and so does 0, because 0 % 5 is 0.
                    if (productCount == 1 || productCount % 5 == 0) {
                        activity.showUpgradePrompt();
                    }
                }
                return;
            }
            default: {
                InterstitialEventForwarder forwarder = (InterstitialEventForwarder) target;
                // checkMainThread throws when called off the main thread. A RemoteException from
                // the listener is only logged.
                Preconditions.checkMainThread();
                AdLog.info("Adapter called onAdClosed.");
                try {
                    ((MediationListener) forwarder.listener).onAdClosed();
                } catch (RemoteException e) {
                    AdLog.logException(e);
                }
                return;
            }
        }
    }

    @Override
    public void F(ErrorInfo adError) {
        switch (kind) {
            case 0:
                // Clearing the held ad lets the next refreshAds load a fresh one instead of
                // keeping this one for up to an hour.
                Log.e("AdmobAdsActivity", "Interstitial ad failed to show: " + adError.message);
                ((AdsHostActivity) target).interstitialAd = null;
                return;
            default:
                return;
        }
    }

    @Override
    public final void H() {
        switch (kind) {
            case 0: {
                AdsHostActivity activity = (AdsHostActivity) target;
                // The ad must be cleared before refreshAds is called. Otherwise refreshAds returns
                // early while the held ad is under an hour old.
                activity.interstitialAd = null;
                AdsBaseActivity.productCount++;
                AdsBaseActivity.timerRunning = false;
                activity.refreshAds();
                return;
            }
            default: {
                InterstitialEventForwarder forwarder = (InterstitialEventForwarder) target;
                Preconditions.checkMainThread();
                AdLog.info("Adapter called onAdOpened.");
                try {
                    ((MediationListener) forwarder.listener).onAdOpened();
                } catch (RemoteException e) {
                    AdLog.logException(e);
                }
                return;
            }
        }
    }
}
