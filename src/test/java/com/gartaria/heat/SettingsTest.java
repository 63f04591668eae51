/*
 * Covers SettingsActivity and how MainActivity reacts to it, under Robolectric. Before each test
 * the ads state is reset and launchCount is set. The helpers find a preference row by its exact
 * title inside preferences_container and read its summary from the row's view tree. One test opens
 * About and Settings from the main menu, flips two switches, leaves through the toolbar button,
 * and checks the sections after main restarts. The other sets the static ads and billing flags and
 * checks what the paid entries show.
 */
package com.gartaria.heat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.android.billingclient.api.Purchase;

import app.ads.AdsBaseActivity;
import weather.NdfdServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.gartaria.heat_preferences", Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void resetAdsState() {
        new app.ads.AdsTest().resetProcessState();
        prefs().edit().putInt("launchCount", 3).commit();
    }

    @After
    public void stopServer() {
        NdfdServer.stop();
    }

    /** The shown text equal to text, or null. */
    private static View text(SettingsActivity settings, String text) {
        // findViewsWithText matches any text containing the query, ignoring case. Without the
        // exact-match filter, "Ads" would also find "Support the app with ads".
        ArrayList<View> found = new ArrayList<>();
        settings.findViewById(R.id.preferences_container).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !((TextView) view).getText().toString().equals(text));
        return found.isEmpty() ? null : found.get(0);
    }

    private static View row(SettingsActivity settings, String title) {
        // The clickable row is the title's grandparent; clicks and isEnabled checks go to it.
        return (View) text(settings, title).getParent().getParent();
    }

    private static String summary(SettingsActivity settings, String title) {
        // The summary is the second child of the row's first child.
        return ((TextView) ((ViewGroup) ((ViewGroup) row(settings, title)).getChildAt(0)).getChildAt(1)).getText().toString();
    }

    private static SettingsActivity open(Intent intent) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Idling lets the preference list build its rows before any lookup.
        idle();
        return settings;
    }

    @Test
    public void menuOpensAboutAndSettingsWhoseSwitchesApplyOnReturn() throws Exception {
        ForecastRefreshTest.serve();
        prefs().edit().putString("latitude", "33.45").putString("longitude", "-112.07").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ForecastRefreshTest.refresh(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.moonIconContainer).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.temperatureHeader).getVisibility());

        shadowOf(main).clickMenuItem(R.id.menu_about);
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.menu_settings);
        // Main is paused and stopped before Settings opens, so coming back later goes through
        // restart.
        controller.pause().stop();
        SettingsActivity settings = open(shadowOf(main).getNextStartedActivity());
        assertEquals("Settings", settings.getActionBar().getTitle().toString());

        row(settings, "Heat index, next 4 days").performClick();
        row(settings, "Temperature").performClick();
        // The "Heat index, next 4 days" row writes false under key_section_moon_icon, which later
        // hides moonIconContainer; the "Temperature" row makes temperatureHeader show.
        assertFalse(prefs().getBoolean(main.getString(R.string.key_section_moon_icon), true));
        ViewGroup toolbar = settings.findViewById(R.id.toolbar);
        // Every ImageButton in the toolbar is clicked, and that must finish Settings.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(settings.isFinishing());

        // The new switch values are applied only when main comes back through restart and resume.
        controller.restart().resume();
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.moonIconContainer).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.temperatureHeader).getVisibility());
    }

    @Test
    public void paidEntriesFollowBillingAndAdsState() throws Exception {
        // These are static fields, so they persist across activities; resetAdsState runs between
        // the three phases for that reason.
        AdsBaseActivity.adsDisabled = false;
        AdsBaseActivity.billingAvailable = true;
        AdsBaseActivity.adRemovalPrice = "$2.99";
        SettingsActivity settings = open(null);
        // With billing available and ads on, each paid entry shows the price from adRemovalPrice
        // as its summary.
        for (String paid : new String[]{"Support the app with ads", "Request location on start", "Display UV index"}) {
            assertEquals("Price: $2.99", summary(settings, paid));
        }
        // The purchase is supplied with purchaseState 1 and acknowledged false. After the click
        // and idle its acknowledged value must read true.
        P0.b_2.testPurchase = new Purchase("{\"purchaseToken\":\"t1\",\"purchaseState\":1,\"acknowledged\":false}");
        row(settings, "Display UV index").performClick();
        idle();
        assertTrue(P0.b_2.testPurchase.c.getBoolean("acknowledged"));

        resetAdsState();
        // With ads disabled, the support entry reads "Remove ads" and is disabled, and the UV
        // entry shows no price.
        AdsBaseActivity.adsDisabled = true;
        settings = open(null);
        assertEquals("Remove ads", summary(settings, "Support the app with ads"));
        assertFalse(row(settings, "Support the app with ads").isEnabled());
        assertEquals("", summary(settings, "Display UV index"));

        resetAdsState();
        AdsBaseActivity.adsDisabled = false;
        // After another reset, with only adsDisabled set, the ads category and all three paid
        // entries are gone while ordinary entries such as Temperature remain.
        settings = open(null);
        for (String removed : new String[]{"Ads", "Support the app with ads", "Request location on start", "Display UV index"}) {
            assertNull(text(settings, removed));
        }
        assertNotNull(text(settings, "Temperature"));
    }
}
