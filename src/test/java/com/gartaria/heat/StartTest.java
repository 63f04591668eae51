/*
 * Checks what the main screen does on its first launch and on a later one, by building
 * MainActivity under Robolectric and reading the shared preferences that hold its launch state.
 * When a test needs a later launch, it seeds those preferences before building the activity,
 * because the activity reads them during setup. A launch count already above zero is what keeps
 * the disclaimer away.
 */
package com.gartaria.heat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Opens the same preferences file that MainActivity reads and writes, so the seeds and checks
     * here reach its state.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.gartaria.heat_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Looks through every dialog Robolectric recorded as shown and skips any that were since
     * dismissed. It collects each view whose text contains the disclaimer string, and returns true
     * if at least one showing dialog holds it.
     */
    private static boolean disclaimerShowing(MainActivity main) {
        ArrayList<View> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.getWindow().getDecorView().findViewsWithText(found, main.getString(R.string.disclaimer_text), View.FIND_VIEWS_WITH_TEXT);
            }
        }
        return !found.isEmpty();
    }

    @Test
    public void firstLaunchShowsScreenDisclaimerAndCountsTheLaunch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Heat Safety", main.getActionBar().getTitle().toString());
        TextView location = main.findViewById(R.id.locationTextView);
        assertEquals("", location.getText().toString());
        assertEquals(main.getString(R.string.location_hint), location.getHint().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.heatIndexGauge).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.moonIconContainer).getVisibility());
        assertTrue(disclaimerShowing(main));
        // With empty preferences the launch count goes from 0 to 1, and the launch date is today
        // in yyyyMMdd form, formatted with the US locale.
        assertEquals(1, prefs().getInt("launchCount", 0));
        assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()), prefs().getString("launchDate", null));
    }

    @Test
    public void laterLaunchRestoresSavedLocationWithoutDisclaimer() {
        // commit writes synchronously, so the seeded values are in place before setup reads them.
        // The seeded count of 3 becomes 4 once this launch is counted.
        prefs().edit().putInt("launchCount", 3).putString("latitude", "30.27").putString("longitude", "-97.74")
                .putString("location_description", "Austin, TX").putString("gps_near_description", "near Austin").commit();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertFalse(disclaimerShowing(main));
        assertEquals("Austin, TX", ((TextView) main.findViewById(R.id.locationTextView)).getText().toString());
        // The coordinates are stored as strings and come back as exactly 30.27 and -97.74, hence
        // the zero tolerance.
        assertEquals(30.27, main.getViewModel().latitude, 0);
        assertEquals(-97.74, main.getViewModel().longitude, 0);
        assertEquals("near Austin", ((TextView) main.findViewById(R.id.locationDescriptionTextView)).getText().toString());
        assertEquals(4, prefs().getInt("launchCount", 0));
    }
}
