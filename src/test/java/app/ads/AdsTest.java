/*
 * Robolectric tests driving the real activities. Each test seeds launchCount, builds MainActivity
 * and drains the main looper, then checks dialogs, views, preferences and the static ad state. The
 * reset runs before and after every test because that state is static. P0.b_2.testPurchase sets
 * which purchase the billing flow finds.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.gartaria.heat.AboutActivity;
import com.gartaria.heat.MainActivity;
import com.gartaria.heat.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    // The ad and billing state is static, kept for the process; the test JVM runs every test in one.
    @Before
    @After
    public void resetProcessState() {
        AdsBaseActivity.billingManager = null;
        AdsBaseActivity.billingAvailable = null;
        AdsBaseActivity.adsDisabled = null;
        AdsBaseActivity.adRemovalPrice = null;
        AdsBaseActivity.productCount = 0;
        AdsBaseActivity.timerRunning = false;
        AdsBaseActivity.reviewShown = false;
        BillingManager.billingClient = null;
        BillingManager.productDetailsList = null;
        BillingManager.currentActivity = null;
        AdRateConfig.instance = null;
        // With testPurchase null, the purchase flow in these tests ends unpaid.
        P0.b_2.testPurchase = null;
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static ActivityController<MainActivity> startMain(int launchCount) {
        // commit writes synchronously, so the count is stored before onCreate reads it.
        prefs("com.gartaria.heat_preferences").edit().putInt("launchCount", launchCount).commit();
        // setup drives the activity through create, start, resume and visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void aboutFromMenuShowsPriceAndPurchaseEndsUnpaidUntilTheStoreHoldsOne() throws Exception {
        MainActivity main = startMain(5).get();
        shadowOf(main).clickMenuItem(R.id.menu_about);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The About screen is built from the intent the menu click started, the way the system
        // would start it.
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class, next).setup();
        AboutActivity about = controller.get();
        idle();
        assertEquals("3.2.3", ((TextView) about.findViewById(R.id.version_info)).getText().toString());
        assertEquals("Price: $2.99", ((TextView) about.findViewById(R.id.remove_ads_price)).getText().toString());
        assertEquals(View.VISIBLE, about.findViewById(R.id.consent).getVisibility());

        // The startup consent form is kept so the check below can prove that the click opens a new
        // form.
        AlertDialog startForm = ShadowAlertDialog.getLatestAlertDialog();
        about.findViewById(R.id.consent).performClick();
        idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(startForm, form);
        assertEquals("Your privacy", title(form));

        // Without a test purchase the flow ends unpaid: adsDisabled becomes FALSE, not null, and
        // the show-ads preference keeps its default true.
        about.findViewById(R.id.remove_ads_button).performClick();
        idle();
        assertEquals(Boolean.FALSE, AdsBaseActivity.adsDisabled);
        assertTrue(about.getPrefs().getBoolean("show_ads_preference_key", true));

        about.findViewById(R.id.welcome).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ((android.view.ViewGroup) about.findViewById(R.id.version_info).getParent()).getChildAt(2).performClick();
        // The entry above was clicked by position, as the third child of the version row's parent.
        // It starts a chooser wrapping ACTION_SEND.
        Intent share = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // An unacknowledged purchase of remove_ads with purchaseState 1. The next click has to
        // acknowledge it and turn ads off.
        P0.b_2.testPurchase = new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":1,"
                + "\"acknowledged\":false,\"purchaseToken\":\"token-1\"}");
        about.findViewById(R.id.remove_ads_button).performClick();
        idle();
        assertTrue(P0.b_2.testPurchase.c.getBoolean("acknowledged"));
        assertEquals(Boolean.TRUE, AdsBaseActivity.adsDisabled);
        assertFalse(about.getPrefs().getBoolean("show_ads_preference_key", true));
        controller.pause().resume();
        assertEquals(View.VISIBLE, about.findViewById(R.id.support_or_review).getVisibility());
    }

    @Test
    public void purchaseUpdatesReachTheActivityMadeOnRotation() throws Exception {
        ActivityController<MainActivity> controller = startMain(5);
        controller.recreate();
        idle();
        // The field is read by reflection to see which activity the static billing client calls
        // back.
        java.lang.reflect.Field purchasesListener = P0.b_2.class.getDeclaredField("purchasesListener");
        purchasesListener.setAccessible(true);
        // After recreate, updates must reach the new activity, not the destroyed one.
        assertSame(controller.get(),
                ((BillingUpdateListener) purchasesListener.get(BillingManager.billingClient)).activity);
    }

    @Test
    public void consentFormAtStartThenConsentShowsBannerPastFiftySessions() {
        // With 51 launches and no consent yet, the consent form is the latest dialog and the
        // banner text is still empty.
        MainActivity main = startMain(51).get();
        TextView banner = main.findViewById(R.id.ad_view);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your privacy", title(form));
        assertEquals("", banner.getText().toString());

        // Consenting through the positive button lets the banner load on the following idles.
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        idle();
        assertEquals("Test ad", banner.getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialStaysFreshAnHourAndShowsWithinCooldowns() {
        // With 101 launches an interstitial is already loaded when start finishes.
        ActivityController<MainActivity> controller = startMain(101);
        MainActivity main = controller.get();
        Object first = main.interstitialAd;
        assertNotNull(first);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // An immediate pause and resume keeps the same ad and shows no dialog, because the
        // cooldown has not passed.
        controller.pause().resume();
        idle();
        assertSame(first, main.interstitialAd);
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        // Six seconds of looper time pass the cooldown. The next resume shows the loaded ad and
        // loads a fresh one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        controller.pause().resume();
        idle();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Test ad", title(ad));
        assertNotSame(first, main.interstitialAd);
        ad.dismiss();
        idle();
        // Dismissing that first ad brings up the remove-ads prompt.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.adrem_title), title(prompt));
        assertTrue(prompt.isShowing());

        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        controller.pause().resume();
        idle();
        // Still within the cooldown, the prompt remains the latest dialog, so no ad was shown.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AdsBaseActivity.productCount = 4; // the fifth ad is due a prompt, but one came within 24 hours
        controller.pause().resume();
        idle();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Test ad", title(second));
        second.dismiss();
        idle();
        // No new dialog follows the second ad, so no prompt came after it.
        assertSame(second, ShadowAlertDialog.getLatestAlertDialog());

        Object loaded = main.interstitialAd;
        // Backdating the load time by 61 minutes makes the ad stale, so the next resume replaces
        // it.
        main.interstitialLoadTime -= Duration.ofMinutes(61).toMillis();
        controller.pause().resume();
        idle();
        assertNotSame(loaded, main.interstitialAd);
    }

    @Test
    public void ratePromptCountsLaunchesAndAsksForReviewWhenEveryConditionHolds() {
        // The rate prompt keeps its counters in its own preference file.
        SharedPreferences rate = prefs("androidrate_pref_file");
        for (int launch = 1; launch <= 4; launch++) {
            // Each full create-to-destroy cycle counts as one launch.
            startMain(5).pause().stop().destroy();
            assertEquals(launch, rate.getInt("androidrate_launch_times", 0));
        }
        assertTrue(rate.getLong("androidrate_install_date", 0) > System.currentTimeMillis() - 60000);
        // Right after install no review is requested, whatever the launch count.
        assertTrue(ShadowLog.getLogsForTag("j").stream().noneMatch(log -> log.msg.contains("review")));

        // Backdating the install by five days meets the age condition, so the fifth launch
        // requests a review.
        rate.edit().putLong("androidrate_install_date", System.currentTimeMillis() - 5 * 86400000L).commit();
        startMain(5);
        ShadowLog.LogItem review = ShadowLog.getLogsForTag("j").stream()
                .filter(log -> log.msg.contains("review")).findFirst().get();
        // Robolectric has no review service, so the request fails and ReviewAndPriceListener logs
        // the failure with its exception.
        assertEquals("In-app review request failed", review.msg);
        assertTrue(review.throwable.getMessage().contains("Review Error(-1)"));
    }
}
