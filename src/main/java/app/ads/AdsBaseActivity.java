/*
 * Runs the ad, billing, consent and rating logic shared by the app's screens. On creation it
 * requests consent info, restores the ad and billing flags from preferences or saved state, and
 * starts the billing connection. It then counts launches and decides whether to request an in-app
 * review. The static flags are shared by every instance in the process, so values set once survive
 * activity recreation. Several methods cast this to AdsHostActivity, so those paths need the
 * running activity to be one.
 */
package app.ads;

import T1.q_2;

import app.heat.ui.MultiTaskCallable;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gartaria.heat.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.consent_sdk.ConsentComponent;
import com.google.android.gms.internal.consent_sdk.ConsentFormProvider;
import com.google.android.gms.internal.consent_sdk.FormCallback;
import com.google.android.gms.internal.consent_sdk.FormComponentFactory;
import com.google.android.gms.internal.consent_sdk.FormErrorHolder;
import com.google.android.gms.internal.consent_sdk.FormLoader;
import com.google.android.gms.internal.consent_sdk.FormRequestTimes;
import com.google.android.gms.internal.consent_sdk.FormSource;
import com.google.android.gms.internal.consent_sdk.FormWebClientProvider;
import com.google.android.gms.internal.consent_sdk.LazyProvider;
import com.google.android.gms.internal.consent_sdk.MainThread;
import com.google.android.gms.internal.consent_sdk.Provider;
import com.google.android.gms.internal.consent_sdk.WebViewProvider;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.internal.PlayCoreLogger;
import com.google.android.play.core.review.internal.ReviewErrorTexts;
import com.google.android.play.core.review.internal.ReviewRequestCallback;
import com.google.android.play.core.review.internal.ReviewRequestRunnable;
import com.google.android.play.core.review.internal.ReviewService;
import com.google.android.play.core.review.internal.ServiceConnectionManager;

import preference.PrefsName;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdsBaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate; a successful consent-info update calls showConsentForm, and a failure goes
     * to BillingUpdateListener.onConsentInfoUpdateFailed.
     */
    public ConsentInformation consentInfo;
    /**
     * Assigned in onCreate before any getPrefs call; getPrefs throws if it is read earlier.
     */
    public SharedPreferences prefs;
    /** @noinspection StaticNonFinalField*/
    public static BillingManager billingManager;
    /** @noinspection StaticNonFinalField*/
    public static Boolean billingAvailable;
    /** @noinspection StaticNonFinalField*/
    public static Boolean adsDisabled;
    public static int productCount;
    /**
     * Cached once per process: onCreate reads the stored price only while this is still null.
     */
    public static String adRemovalPrice;
    /**
     * Read by onResume both to decide whether to start the 6-second cooldown and to allow the
     * interstitial step.
     */
    public static boolean timerRunning;
    /**
     * Set true after the interstitial step in onResume, which then skips that step while it stays
     * true.
     */
    public static boolean reviewShown;

    /**
     * File read directly for the install date, version, custom-event counts, first launch time and
     * the per-period launch string.
     */
    private static final String PREFERENCE_NAME = "androidrate_pref_file";
    private static final String AR_IS_AGREE = "androidrate_is_agree_show_dialog";
    private static final String AR_LAUNCH_TIMES = "androidrate_launch_times";
    /**
     * Launch count below this stops the review check; for example 3 launches returns early and 4
     * continues.
     */
    private static final short MINIMUM_LAUNCH_TIMES = 4;
    private static final String AR_INSTALLED_DATE = "androidrate_install_date";
    private static final String AR_REMIND_INTERVAL = "androidrate_remind_interval";
    private static final String AR_VERSION_CODE = "androidrate_version_code";
    private static final String AR_VERSION_NAME = "androidrate_version_name";

    /**
     * Throws Kotlin's uninitialized-property exception when called before onCreate has assigned
     * prefs.
     */
    public final SharedPreferences getPrefs() {
        SharedPreferences preferences = prefs;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPrefs");
            throw null;
        }
        return preferences;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The consent update runs on every creation, before prefs is assigned, so its callbacks
        // must not depend on getPrefs being ready at call time.
        consentInfo = (ConsentInformation) ConsentComponent.get(this).consentInformation.get();
        consentInfo.requestConsentInfoUpdate(this, this::showConsentForm, new BillingUpdateListener(this)::onConsentInfoUpdateFailed);
        prefs = getSharedPreferences(PrefsName.defaultName(this), 0);

        // Only the first activity in a process reads the stored price; later ones keep the static
        // value.
        if (adRemovalPrice == null) {
            adRemovalPrice = getPrefs().getString("ad_removal_price", null);
        }

        // On a fresh start the flag comes from the show-ads preference (default true, so ads
        // enabled). On recreation it comes from the bundle written by onSaveInstanceState. Either
        // way, an already set static value wins.
        if (savedInstanceState == null) {
            boolean shouldShowAds = getPrefs().getBoolean("show_ads_preference_key", true);

            if (adsDisabled == null) {
                adsDisabled = !shouldShowAds;
            }
        } else {
            if (billingAvailable == null) {
                billingAvailable = savedInstanceState.getBoolean("is_billing_available_tag");
            }
            if (adsDisabled == null) {
                adsDisabled = savedInstanceState.getBoolean("is_advertising_disabled_tag");
            }
        }

        BillingManager billingManagerTmp = BillingManager.INSTANCE;

        // currentActivity is set before the connection starts so that, when billing is already
        // available, startBillingConnection can mark billingAvailable TRUE.
        BillingManager.currentActivity = this;

        BillingManager.startBillingConnection(this,
                new MultiTaskCallable(1, this));

        // Assigned only after the connection is started; onResume and queryProductPrice do nothing
        // with billing until this is non-null.
        billingManager = billingManagerTmp;

        // Double-checked locking on a volatile field, so the config is built once per process even
        // if two activities race.
        if (AdRateConfig.instance == null) {
            synchronized (AdRateConfig.class) {
                if (AdRateConfig.instance == null) {
                    AdRateConfig.instance = new AdRateConfig(this);
                }
            }
        }
        AdRateConfig adRateConfig = AdRateConfig.instance;
        // Overwritten on every creation: 4 × 86,400,000 = 345,600,000 ms (4 days), and a 9-day
        // reminder interval replaces the constructor's 1 day.
        adRateConfig.minInstallAgeMs = 4 * 86400000L;
        adRateConfig.remindIntervalMs = 9 * 86400000L;
        Context appContext = adRateConfig.appContext;

        // Increment launch times
        {
            // A stored install date of 0 marks the first recorded launch. That launch resets every
            // counter, stamps the install date with the current time and sets the launch count to
            // 1.
            if (q_2.A(appContext).getLong(AR_INSTALLED_DATE, 0) == 0L) {
                // The concatenation yields ":0y0-0:", the same value the review check uses as its
                // default period string.
                String time = ":0y0-" + 0 + ':';
                q_2.A(appContext).edit()
                        .putString("androidrate_365_day_period_dialog_launch_times", time)
                        .putLong("androidrate_dialog_first_launch_time", 0L)
                        .putLong(AR_INSTALLED_DATE, new Date().getTime())
                        .putInt(AR_LAUNCH_TIMES, 1)
                        .putLong(AR_REMIND_INTERVAL, 0L)
                        .putInt("androidrate_remind_launches_number", 0)
                        .putLong(AR_VERSION_CODE, t2.c_2.J(appContext))
                        .putString(AR_VERSION_NAME, t2.c_2.V(appContext))
                        .apply();
                // The agree flag is read from PREFERENCE_NAME with default true and, when true,
                // written through q_2.A.
                if (appContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                        .getBoolean(AR_IS_AGREE, true)) {
                    q_2.A(appContext).edit()
                            .putBoolean(AR_IS_AGREE, true)
                            .apply();
                }
            } else {
                // Later launches add one to q_2.z; the sum is cast to short, so past 32767 it
                // wraps to a negative count.
                short launchTimes = (short) (q_2.z(appContext) + 1);
                q_2.A(appContext).edit()
                        .putInt(AR_LAUNCH_TIMES, launchTimes)
                        .apply();

                // Get version code and name
                if (t2.c_2.J(appContext) != appContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                        .getLong(AR_VERSION_CODE, 0)) {
                    q_2.A(appContext).edit()
                            .putLong(AR_VERSION_CODE, t2.c_2.J(appContext))
                            .apply();
                }
                if (!t2.c_2.V(appContext).equals(appContext.getSharedPreferences(
                        PREFERENCE_NAME, Context.MODE_PRIVATE)
                        .getString(AR_VERSION_NAME, ""))) {
                    q_2.A(appContext).edit()
                            .putString(AR_VERSION_NAME, t2.c_2.V(appContext))
                            .apply();
                }
            }
        }

        // Check whether we shouldn't show the rate confirmation dialog
        {
            // 1. Check if the user agrees to show rate dialog

            if (!q_2.A(appContext).getBoolean(AR_IS_AGREE, true)) {
                // Returning here ends onCreate, but the consent, billing and config setup above
                // has already run.
                return;
            }

            // 2. If launch times are lower than minimum required times
            int launchTimes = q_2.z(appContext);
            if (launchTimes < MINIMUM_LAUNCH_TIMES) {
                return;
            }

            //3. Check if now show an confirmation dialog after app installation
            long installDate = appContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                    .getLong(AR_INSTALLED_DATE, 0);

            // With the 4-day minimum, an install made 3 days ago returns and one made 5 days ago
            // continues.
            if (new Date().getTime() - installDate < adRateConfig.minInstallAgeMs) {
                return;
            }

            //4. Check if a remind confirmation dialog should be shown or not
            if (adRateConfig.remindIntervalMs != 0L) {
                // The remind check applies only when both the interval and the stored remind date
                // are non-zero. With 9 days, a remind date 5 days old returns.
                if (q_2.A(appContext).getLong(AR_REMIND_INTERVAL, 0) != 0L) {
                    long remindDate = q_2.A(appContext).getLong(AR_REMIND_INTERVAL, 0);
                    if (new Date().getTime() - remindDate < adRateConfig.remindIntervalMs) {
                        return;
                    }
                }
            }

            //5. Check if the custom events happened
            ArrayMap<String, Short> customEvents = adRateConfig.customEvents;
            // Each event's stored count must reach its required value; an empty map skips this
            // step.
            if (!customEvents.isEmpty()) {
                for (Map.Entry<String, Short> entry : customEvents.entrySet()) {
                    String eventName = entry.getKey();

                    short eventReq = entry.getValue();

                    short launchTime = (short) appContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                            .getInt("androidrate_custom_event_prefix_" + eventName, 0);
                    if (launchTime < eventReq) {
                        return;
                    }
                }
            }

            long first_launch_time = appContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                    .getLong("androidrate_dialog_first_launch_time", 0);
            // Whole days since the first launch time; for example 400 days gives period index 400
            // / 365 = 1 and day-of-period 400 % 365 = 35.
            short days_since_first_launch = (short) ((new Date().getTime() - first_launch_time) / 86400000L);
            byte period_index_number_Year = (byte) (days_since_first_launch / 365);
            String str = ":0y0-0:";
            String storedLaunchTimes = appContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                    .getString("androidrate_365_day_period_dialog_launch_times", ":0y0-0:");
            if (storedLaunchTimes != null) {
                // Strips the "Ny<index>-" prefix from entries of the current period, leaving only
                // their counts; with index 0, ":0y0-0:" becomes ":0:".
                str = storedLaunchTimes.replaceAll(":(0|[1-9][0-9]*)y" + (int) period_index_number_Year + "-", ":");
            }

            // For a later period, entries of the previous period whose day is at or after today's
            // day-of-period are kept too, giving a rolling 365-day window. With 400 days, days 35
            // to 364 of period 0 are kept.
            if (period_index_number_Year > 0)
                for (short D = (short) (days_since_first_launch % 365); D < 365; D++)
                    str = str.replaceAll(":" + D + "y" + (period_index_number_Year - 1) + "-", ":");

            // Any entry still in full "day y period - count" form lies outside the window and is
            // dropped to a bare colon.
            str = str.replaceAll(":(0|[1-9][0-9]*)y(0|[1-9][0-9]*)-(0|[1-9][0-9]*):", ":");

            // Trims the outer colons; ":0:" becomes "0".
            if (str.length() > 2)
                str = str.substring(1, str.length() - 1);

            // The remaining counts are summed; for example "0" gives 0, which is below 5 and
            // requests a review.
            String[] strnumbersArray = str.split(":");
            short launchTimes_currentYear = 0;

            for (String strnumbers : strnumbersArray)
                launchTimes_currentYear = (short) (Short.valueOf(strnumbers) + launchTimes_currentYear);

            if (launchTimes_currentYear < 5) {
                // Request the in-app review flow from Google Play
                Context applicationContext = getApplicationContext();
                // Falls back to the activity itself when no application context is returned.
                Context context = applicationContext == null ? this : applicationContext;
                Object[] logArgs = new Object[1];
                ReviewService reviewService = new ReviewService(context);
                ReviewManager reviewManager = new ReviewManager(reviewService);
                ReviewService service = (ReviewService) reviewManager.service;
                logArgs[0] = service.packageName;
                PlayCoreLogger logger = ReviewService.logger;
                logger.info("requestInAppReview (%s)", logArgs);
                ServiceConnectionManager serviceConnection = service.connection;
                Task reviewRequest;
                // Without a service connection, the request becomes an already failed task holding
                // a ReviewException with status -1. Its message adds the text stored under key -1
                // in ReviewErrorTexts, or nothing when that key is absent.
                if (serviceConnection == null) {
                    Object[] errorArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore",
                                PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version",
                                errorArgs));
                    }
                    Locale locale = Locale.getDefault();
                    Integer errorCode = -1;
                    HashMap errorMessages = ReviewErrorTexts.messages;
                    Integer errorKey = -1;
                    String message = String.format(locale, "Review Error(%d): %s", errorCode,
                            !errorMessages.containsKey(errorKey) ? ""
                            : (String) errorMessages.get(errorKey)
                            + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                            + (String) ReviewErrorTexts.names.get(errorKey) + ")");
                    Status status = new Status(-1, message, null, null);
                    reviewRequest = t2.c_2.E(new ReviewException(status));
                } else {
                    // With a connection, the request runnable is posted to the connection's
                    // handler, and the task completes through taskSource.
                    TaskCompletionSource taskSource = new TaskCompletionSource();
                    ReviewRequestCallback requestCallback = new ReviewRequestCallback(service, taskSource, taskSource);
                    ReviewRequestRunnable requestRunnable = new ReviewRequestRunnable(serviceConnection, taskSource, taskSource, requestCallback);
                    serviceConnection.getHandler().post(requestRunnable);
                    reviewRequest = taskSource.getTask();
                }
                // The same listener receives both the failed and the posted outcome.
                reviewRequest.addOnCompleteListener(new ReviewAndPriceListener(reviewManager, 5, this));
            }
        }
    }

    /**
     * Called from onResume only while adsDisabled is exactly FALSE.
     */
    public abstract void refreshAds();

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a product lookup (kind 1) once onCreate has set billingManager.
        if (billingManager != null) {
            BillingManager.launchBilling(this);
        }

        // A null flag does not equal FALSE, so ads stay off until the flag has been resolved.
        if (Intrinsics.areEqual(adsDisabled, Boolean.FALSE)) {
            if (!timerRunning) {
                // A 6000 ms cooldown with AdFlagAction(0) starts only when no timer is already
                // running.
                new CooldownTimer(6000L, new AdFlagAction(0)).start();
            }

            refreshAds();

            // Checked again after refreshAds.
            if (Intrinsics.areEqual(adsDisabled, Boolean.FALSE)) {
                if (!reviewShown) {
                    // The interstitial step needs the timer running and an interstitial present.
                    // reviewShown and the 15-second timer are set even when shouldShowAds
                    // declines.
                    if (timerRunning && (((AdsHostActivity) this).interstitialAd != null)) {
                        if (((AdsHostActivity) this).shouldShowAds() && (((AdsHostActivity) this).interstitialAd != null)) {
                            ((AdsHostActivity) this).interstitialAd.b((AdsHostActivity) this);
                        }

                        reviewShown = true;
                        new CooldownTimer(15000L, new AdFlagAction(1)).start();
                    }
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Only non-null flags are saved; onCreate restores them only into statics that are still
        // null.
        if (billingAvailable != null) {
            outState.putBoolean("is_billing_available_tag", billingAvailable);
        }
        if (adsDisabled != null) {
            outState.putBoolean("is_advertising_disabled_tag", adsDisabled);
        }
    }

    /**
     * Does nothing without billingManager. With no cached product details it runs an asynchronous
     * "inapp" query. Otherwise it calls the listener at once with the cached formatted price.
     */
    public static void queryProductPrice(String productId, final Function1 listener) {
        if (billingManager != null) {
            A.b_2 listenerTmp = new A.b_2(21, listener);

            // A null or empty cache both trigger a fresh query.
            if (BillingManager.productDetailsList == null || BillingManager.productDetailsList.isEmpty()) {
                C.j_2 productBuilder = new C.j_2(13, false);
                productBuilder.j = productId;
                productBuilder.k = "inapp";
                List productList = t2.c_2.Z(productBuilder.c());
                P0.j_2 productDetailsParamsList = new P0.j_2();
                productDetailsParamsList.a(productList);
                if (productDetailsParamsList.products == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                P0.j_2 params = new P0.j_2(productDetailsParamsList);

                P0.b_2 billingClient = BillingManager.billingClient;
                // If billingClient is null, the listener is never called.
                if (billingClient != null) {
                    billingClient.c(params, new ReviewAndPriceListener(listenerTmp, 6, productId));
                }
            } else {
                Log.d("m", "Retrieved product price from cached value");

                P0.h productDetails = null;

                if (BillingManager.productDetailsList != null) {
                    for (P0.h pd : BillingManager.productDetailsList) {
                        if (Intrinsics.areEqual(pd.c, productId)) {
                            productDetails = pd;
                            break;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mProductDetailsList");
                    throw null;
                }

                P0.g offerDetails;
                String formattedPrice;
                // Empty string when the product id is missing from the cache or has no offer or
                // price.
                if (productDetails == null || (offerDetails = productDetails.a()) == null || (formattedPrice = offerDetails.a) == null) {
                    formattedPrice = "";
                }
                ((Function1) listenerTmp.j).invoke(formattedPrice);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CONSENT_FORM_REQUEST is handled; RESULT_OK hides the host's banner, and other codes
        // fall through.
        switch (requestCode) {
            case CONSENT_FORM_REQUEST :
                if (resultCode == RESULT_OK) {
                    Log.d("j", "Advertising was disabled. Hiding ads...");
                    View mAdView = ((AdsHostActivity) this).adView;
                    if (mAdView != null) {
                        mAdView.setVisibility(View.GONE);
                    }
                }

                break;
        }
    }

    public final void shareApp(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        // Shares the store listing URL as plain text through a chooser; a missing handler is only
        // logged.
        String playstore_url = "https://play.google.com/store/apps/details?id=" + getPackageName();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
        shareIntent.putExtra(Intent.EXTRA_TEXT, playstore_url);

        try {
            startActivity(Intent.createChooser(shareIntent, getString(R.string.dialog_title_share)));
        } catch (ActivityNotFoundException ifShareAppNotSupported) {
            // Caught ActivityNotFoundException when trying to share
            Log.e("j", "Caught ActivityNotFoundException when trying to share");
        }
    }

    /**
     * Returns Unit.INSTANCE when a billing manager exists and the purchase step is handed to the
     * connection, and null otherwise.
     */
    public final Unit removeAds(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        // Without billingManager, nothing is started and null is returned.
        if (billingManager != null) {
            String productId = getString(R.string.remove_ads_product_id);

            // Kind 0 makes the lookup task launch the purchase flow once billing is connected.
            BillingManager.startBillingConnection(
                    this,
                    new ProductLookupTask(
                            this, productId, 0));

            return Unit.INSTANCE;
        }

        return null;
    }

    public final void showPrivacyPolicy(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        try {
            // A missing viewer or a SecurityException is logged instead of crashing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
        } catch (final ActivityNotFoundException ifGooglePlayOrBrowserNotInstalled) {
            // Caught ActivityNotFoundException when opening privacy policy
            Log.e("j", "Caught ActivityNotFoundException when opening privacy policy");
        } catch (final SecurityException ifAntiVirusIsNotEnabled) {
            // Caught SecurityException when opening privacy policy
            Log.e("j", "Caught SecurityException when opening privacy policy");
        }
    }

    public abstract void loadBannerAd(View adView);
    public abstract void initializeAdsSdk(View adView);

    /**
     * The default 0 makes showAdIfAvailable do nothing; a subclass returns its banner view id to
     * enable ads.
     */
    public int getAdViewId() {
        return 0;
    }

    public void startShowingAds(View adView) {
        Intrinsics.checkNotNullParameter(adView, "adView");
        // A null or TRUE flag hides the banner and stops here.
        if (!Intrinsics.areEqual(adsDisabled, Boolean.FALSE)) {
            View bannerView = ((AdsHostActivity) this).adView;
            if (bannerView != null) {
                bannerView.setVisibility(View.GONE);
            }
            return;
        }

        // An existing host banner is loaded directly; otherwise the ads SDK is initialised with
        // the passed view.
        if (((AdsHostActivity) this).adView != null) {
            loadBannerAd(adView);
        } else {
            initializeAdsSdk(adView);
        }
    }

    public final void showAdIfAvailable() {
        try {
            int adViewId = getAdViewId();
            if (adViewId != 0) {
                View adView = findViewById(adViewId);
                Intrinsics.checkNotNullExpressionValue(adView, "findViewById(...)");
                startShowingAds(adView);
            }
        } catch (IllegalStateException | NullPointerException ignored) { }
    }

    // Builds the consent form and shows it; the listener is called directly when the consent check passes.
    public final void showConsentForm() {
        ConsentFormCallback listener = new ConsentFormCallback(this);
        ConsentComponent consentSdk = ConsentComponent.get(this);
        if (((ConsentInformation) consentSdk.consentInformation.get()).canRequestAds()) {
            listener.onConsentFormDismissed(null);
            return;
        }
        ((Queue) ((FormRequestTimes) consentSdk.formRequestTimes.get()).times.get()).add(System.currentTimeMillis());
        FormLoader formLoader = (FormLoader) consentSdk.formLoader.get();
        // These form steps must run on the main thread; MainThread.check is called before loading
        // and before reading the form source.
        MainThread.check();
        FormCallback formShownCallback = new FormCallback(this, listener);
        Provider formFailureCallback = new Provider(3, listener);
        formLoader.getClass();
        MainThread.check();
        FormSource formSource = formLoader.formSource.get();
        // With no form source, the failure callback gets error code 3 and nothing is shown.
        if (formSource == null) {
            formFailureCallback.onConsentFormLoadFailure(new FormErrorHolder("No available form can be built.", 3).toFormError());
            return;
        }
        FormComponentFactory formComponentFactory = (FormComponentFactory) formLoader.componentFactory.get();
        formComponentFactory.getClass();
        ConsentComponent component = formComponentFactory.component;
        Provider applicationProvider = component.application;
        LazyProvider lazyWebView = LazyProvider.of(new WebViewProvider(applicationProvider, 2));
        Provider formSourceProvider = new Provider(8, formSource);
        Provider formProvider = new Provider(7);
        Provider formApplicationProvider;
        LazyProvider lazyHandler;
        FormWebClientProvider formClientProvider = new FormWebClientProvider(formApplicationProvider = component.application, lazyWebView,
                component.formSource, component.webViewSettings,
                formProvider, lazyHandler = component.mainHandler);
        FormCallback lazyFormClient = new FormCallback(lazyWebView, formClientProvider);
        LazyProvider lazyForm = LazyProvider.of(new ConsentFormProvider(formApplicationProvider, component.store, lazyWebView, lazyHandler,
                formSourceProvider, lazyFormClient, component.formRequestTimes));
        // The form provider can be given its value only once; a second assignment throws.
        if (formProvider.value != null) {
            throw new IllegalStateException();
        }
        formProvider.value = lazyForm;
        ConsentForm consentForm = (ConsentForm) formProvider.get();
        // The form is shown as dismissible.
        consentForm.dismissible = true;
        consentForm.show(formShownCallback, formFailureCallback);
    }

    public final void showAdSettings(final View v) {
        Intrinsics.checkNotNullParameter(v, "view");

        // If ads can already be requested, the dismissed callback runs and no form appears.
        showConsentForm();
    }

    public final void linkToMarket(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        String appPackageName = getPackageName();
        // The referrer parameters are already URL-encoded, and the same suffix goes on both links.
        String linkColdParams = "&referrer=utm_source%3D" + getPackageName() + "%26utm_medium%3Dabout-app-link%26anid%3Dadmob";
        Uri uri = Uri.parse("market://details?id=" + appPackageName + linkColdParams);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            // Tries the market scheme first and falls back to the web listing; if both fail, it
            // only logs.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                Uri uri2 = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + linkColdParams);
                startActivity(new Intent(Intent.ACTION_VIEW, uri2));
            } catch (ActivityNotFoundException e2) {
                Log.e("j", "Could not launch Google Play app or website");
            }
        }
    }

    /**
     * Request code matched in onActivityResult.
     */
    private static final byte CONSENT_FORM_REQUEST = 89;
}
