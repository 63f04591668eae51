/*
 * Base activity that owns one banner AdView and one cached interstitial, and drives the ads SDK
 * through the SdkManager singleton. initializeAdsSdk starts SDK setup once, queuing a
 * ViewOwnerPair (whose run calls loadBannerAd) as a pending listener, or it loads the banner at
 * once if setup already finished. refreshAds starts an interstitial load. Its
 * InterstitialLoadCallback stores the ad and load time, and a kind-0 AdEventHandler later clears
 * the ad and asks for another. showUpgradePrompt and showUpgradeDialog offer ad removal using the
 * static adRemovalPrice, and the lifecycle overrides pass destroy, pause and resume to the banner.
 */
package app.ads;

import adimpl.AdFlags;
import adimpl.AdapterCreator;
import adimpl.InitSwitches;

import adsdk.AdFormatKind;
import adsdk.AdLoadRequest;
import adsdk.RequestSettings;

import adutil.AdExecutors;
import adutil.AdLog;

import app.heat.ui.DialogButtonListener;
import app.heat.ui.LocationLookupHandler;

import kotlin.collections.CollectionsKt;

import common.DataHolder;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AlertController;

import interstitial.FullScreenAd;

import mobileads.FormatHandler;
import mobileads.InitListener;
import mobileads.InitTask;
import mobileads.SdkComponents;
import mobileads.SdkManager;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.gartaria.heat.AboutActivity;
import com.gartaria.heat.R;

import java.util.ArrayList;

public abstract class AdsHostActivity extends AdsBaseActivity {
    /**
     * Null until loadBannerAd runs. onDestroy, onPause and onResume skip the banner while it is
     * null.
     */
    public AdView adView;

    // Loaded interstitial ad, if any
    public FullScreenAd interstitialAd;

    // Time at which the interstitial was loaded
    public long interstitialLoadTime;

    // Loads a new interstitial unless one under an hour old is already held
    @Override
    public final void refreshAds() {
        FullScreenAd ad = interstitialAd;
        // A held ad is reused while it is at most one hour (3,600,000 ms) old. An ad loaded 59
        // minutes ago is kept, while one loaded 61 minutes ago triggers a new load. With no held
        // ad, the load always proceeds.
        if (ad != null && (System.currentTimeMillis() - interstitialLoadTime) <= java.util.concurrent.TimeUnit.HOURS.toMillis(1L)) {
            return;
        }
        // Each load gets a new handler and callback, both bound to this activity.
        AdEventHandler eventHandler = new AdEventHandler(this);
        InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, eventHandler);
        try {
            String adUnitId = getString(R.string.ad_unit_id);
            // A RuntimeException or OutOfMemoryError raised by the load request is logged and
            // leaves no held ad, so the next refreshAds call tries again.
            FullScreenAd.load(this, adUnitId, new AdLoadRequest(new DataHolder(22)), loadCallback);
        } catch (RuntimeException e) {
            Log.i("AdmobAdsActivity", "Caught RuntimeException trying to load ad");
            interstitialAd = null;
        } catch (OutOfMemoryError e) {
            Log.i("AdmobAdsActivity", "Caught OutOfMemoryError trying to load ad");
            interstitialAd = null;
        }
    }

    public boolean shouldShowAds() {
        // Ads are withheld only for AboutActivity and its subclasses.
        return !(this instanceof AboutActivity);
    }

    public final void showUpgradePrompt() {
        // The timestamp is saved before the price check. The 24 h gate in AdEventHandler therefore
        // counts from this request even when no dialog is shown yet.
        getPrefs().edit()
                .putLong("upgrade_prompt_last_shown", System.currentTimeMillis())
                .apply();

        String price = AdsBaseActivity.adRemovalPrice;
        // With no known price, the ad-removal product's price is queried and the result goes to a
        // LocationLookupHandler. Only a non-empty cached price opens the dialog right away.
        if (price == null || price.length() == 0) {
            String adRemoveId = getString(R.string.product_id_ad_removal);
            AdsBaseActivity.queryProductPrice(adRemoveId, new LocationLookupHandler(this, 1));
        } else {
            showUpgradeDialog();
        }
    }

    public final void showUpgradeDialog() {
        String price = AdsBaseActivity.adRemovalPrice;
        // A null or empty price selects the unknown-price message and button texts. Otherwise the
        // price is formatted into both texts.
        String priceStr = (price == null || price.length() == 0)
                ? getString(R.string.adrem_valueunknown)
                : getString(R.string.adrem_value, AdsBaseActivity.adRemovalPrice);

        String price2 = AdsBaseActivity.adRemovalPrice;
        String buttonStr = (price2 == null || price2.length() == 0)
                ? getString(R.string.adrem_buttonunknown)
                : getString(R.string.adrem_button, AdsBaseActivity.adRemovalPrice);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.P;
        params.title = params.context.getText(R.string.adrem_title);
        params.message = priceStr;
        builder.setPositiveButton(buttonStr, new DialogButtonListener(2, this));
        // The cancel button has no listener, so it only dismisses the dialog.
        params.negativeText = params.context.getText(android.R.string.cancel);
        params.negativeListener = null;
        builder.show();
    }

    @Override
    public void initializeAdsSdk(View adView) {
        // Registered with the SDK manager as a pending listener
        ViewOwnerPair pair = new ViewOwnerPair(adView, this);
        SdkManager sdkManager = SdkManager.getInstance();

        // The labeled block lets the already-initializing and already-initialized cases skip SDK
        // setup while still running the mute-state and request-settings steps below.
        initialization:
        {
            synchronized (sdkManager.stateLock) {
                // Testing and setting initializing under stateLock lets only the first caller go
                // on to setup. Callers arriving while setup is in progress just queue their pair.
                if (sdkManager.initializing) {
                    // Already initializing — just register the pair
                    sdkManager.pendingListeners.add(pair);
                    break initialization;
                }
                if (sdkManager.initialized) {
                    // Already initialized
                    sdkManager.onAlreadyInitialized();
                    // Once the SDK is initialized, the banner loads directly instead of through
                    // the pair. A null view skips the load.
                    if (adView != null) loadBannerAd(adView);
                    break initialization;
                }
                // First call — start initialization
                sdkManager.initializing = true;
                sdkManager.pendingListeners.add(pair);
            }

            synchronized (sdkManager.settingsLock) {
                try {
                    // If createClient leaves client null, the init listener and adapter creator
                    // are not registered, and the mute-state step below throws
                    // IllegalStateException.
                    sdkManager.createClient(this);
                    if (sdkManager.client != null) {
                        sdkManager.client.setInitListener(new InitListener(sdkManager));
                        sdkManager.client.registerAdapterCreator(new AdapterCreator());
                    }
                    sdkManager.requestSettings.getClass();
                    sdkManager.requestSettings.getClass();
                } catch (RemoteException e) {
                    // The exception is logged and setup continues with the flags and the choice of
                    // init thread.
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }

                AdFlags.initialize(this);

                // Determine init thread strategy
                boolean alwaysOnBackground = (Boolean) InitSwitches.backgroundThread.get();
                boolean aggressiveInit = (Boolean) SdkComponents.instance.flagReader.read(AdFlags.backgroundInitFlag);

                // If the background switch and the flag are both true, InitTask runs on the
                // background executor. If the executor switch and the flag are both true, it runs
                // on the worker executor. Any other combination, including a false flag,
                // initializes synchronously on this thread.
                if (alwaysOnBackground && aggressiveInit) {
                    AdLog.info("Initializing on bg thread");
                    AdExecutors.background.execute(new InitTask(sdkManager, 1));
                } else if ((Boolean) InitSwitches.executorThread.get() && aggressiveInit) {
                    AdExecutors.worker.execute(new InitTask(sdkManager, 0));
                } else {
                    AdLog.info("Initializing on calling thread");
                    sdkManager.initializeNow();
                }

                // One handler per ad format
                sdkManager.interstitialHandler = new FormatHandler(this, AdFormatKind.INTERSTITIAL);
                // The format handlers are built after initialization has started, still under
                // settingsLock, one each for interstitial, rewarded and app-open ads.
                sdkManager.rewardedHandler = new FormatHandler(this, AdFormatKind.REWARDED);
                sdkManager.appOpenHandler = new FormatHandler(this, AdFormatKind.APP_OPEN_AD);
            }
        }

        // Apply the app mute state
        SdkManager immersiveManager = SdkManager.getInstance();
        // This step runs on every call, including both early exits, so it relies on a client made
        // by some earlier setup.
        synchronized (immersiveManager.settingsLock) {
            if (immersiveManager.client == null) {
                throw new IllegalStateException("MobileAds.initialize() must be called prior to setting app muted state.");
            }
            try {
                immersiveManager.client.applyMuteState();
            } catch (RemoteException e) {
                AdLog.warn("Unable to set app mute state.", e);
            }
        }

        // Test device hashes
        String[] hashes = {
                "B3EEABB8EE11C2BE770B684D95219ECB",
                "36FCE5CA8F36029B483B38C9D1607E47",
                "92C33C590F8B644C231E7639CAB96D61",
                "C165EC971B7D48A7EEB38EF7B79E34CD",
                "1DA100BDE8516D42F1855E7C65299F3B",
                "D654E384DB4EFDE4073633DB09E32B86"
        };
        ArrayList<String> testDeviceList = new ArrayList<>();
        java.util.List<String> hashList = CollectionsKt.listOf(hashes);
        testDeviceList.clear();
        testDeviceList.addAll(hashList);
        // The hashes are copied into a new ArrayList before being wrapped in RequestSettings.
        RequestSettings requestConfig = new RequestSettings(testDeviceList);

        SdkManager configManager = SdkManager.getInstance();
        synchronized (configManager.settingsLock) {
            RequestSettings previousConfig = configManager.requestSettings;
            // The new settings are swapped in under the same settingsLock that guards client.
            configManager.requestSettings = requestConfig;
            if (configManager.client != null) {
                previousConfig.getClass();
            }
        }
    }

    @Override
    public void loadBannerAd(View adView) {
        // The view is cast to AdView, so callers must pass an AdView or null. Null clears the
        // field and skips both the load and the listener.
        this.adView = (AdView) adView;
        if (this.adView != null) {
            AdView av = this.adView;
            av.loadAd(new AdLoadRequest(new DataHolder(22)));
        }
        if (this.adView != null) {
            // The listener is attached after the load request and makes the view visible only when
            // ads are not disabled.
            this.adView.setAdListener(new BannerAdListener(this));
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the activity's own teardown. Pause likewise comes before
        // super.onPause, and resume comes after super.onResume.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }
}
