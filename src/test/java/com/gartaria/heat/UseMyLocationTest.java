/*
 * Drives the location button through its paths under Robolectric: permission granted with a fresh
 * fix, a rationale dialog followed by denial, location switched off and then on through the
 * settings request, and a stale versus a recent last known location. Each test starts from the
 * MainActivity built in start, with a launch count of 3 so no disclaimer is in the way, and box is
 * its location text view. Steps are followed by idling the main looper, because the activity's
 * responses are posted there. A request counts as finished only when both flags checked in
 * assertRequestEnded are false.
 */
package com.gartaria.heat;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import weather.NdfdServer;

/** The button beside the location box takes the device's location. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostGeocoder.class)
public class UseMyLocationTest {
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    private static final String COARSE = "android.permission.ACCESS_COARSE_LOCATION";
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager manager = app.getSystemService(LocationManager.class);
    private MainActivity main;
    private TextView box;

    @Before
    public void start() {
        // Seeded before the activity is built, so the activity reads a later launch.
        app.getSharedPreferences("com.gartaria.heat_preferences", Context.MODE_PRIVATE).edit().putInt("launchCount", 3).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        box = main.findViewById(R.id.locationTextView);
    }

    @After
    public void stop() {
        // Runs after every test, including the ones that never start serving.
        NdfdServer.stop();
    }

    private void click() {
        main.findViewById(R.id.infoButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the most recent permission request with the same result in both entries of the
     * results array, so fine and coarse location are granted or denied together.
     */
    private void answerPermission(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result, result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Location fix(double latitude, double longitude, long ageMillis) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Makes the fix look ageMillis old by moving its elapsed-realtime stamp back. For 31
        // minutes that is 1,860,000 ms, or 1,860,000,000,000 ns.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() - ageMillis * 1000000L);
        return location;
    }

    private void assertRequestEnded() {
        assertFalse(main.getViewModel().locationRequested);
        // assertEquals against Boolean.FALSE also fails on a null live value, so the live flag
        // must actually have been set to false.
        assertEquals(Boolean.FALSE, main.getViewModel().requestingLive.getValue());
    }

    @Test
    public void grantedLocationShowsCoordinatesThenNearPlaceAndRefreshUsesThem() throws Exception {
        Address address = new Address(Locale.US);
        address.setLocality("Phoenix");
        address.setAdminArea("Arizona");
        HostGeocoder.addresses = List.of(address);

        click();
        // Later permission checks see the grant made through the shadow; the callback alone only
        // delivers the answer.
        shadowOf(app).grantPermissions(FINE, COARSE);
        answerPermission(PERMISSION_GRANTED);
        shadowOf(manager).simulateLocation(fix(33.45, -112.07, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // Coordinates show with two decimals, so 33.45 and -112.07 print unchanged, while 10 and
        // 20 become "10.00, 20.00".
        assertEquals("33.45, -112.07", box.getText().toString());
        assertRequestEnded();
        TextView near = main.findViewById(R.id.locationDescriptionTextView);
        // The near-place text arrives after the coordinates. The loop therefore sleeps and idles
        // up to 400 times at 50 ms each, 20 s in all, before the final check.
        for (int i = 0; i < 400 && !"Phoenix, Arizona".contentEquals(near.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Phoenix, Arizona", near.getText().toString());
        assertEquals("Phoenix, Arizona", app.getSharedPreferences("com.gartaria.heat_preferences", Context.MODE_PRIVATE)
                .getString("gps_near_description", null));

        // Refreshing with the coordinates now held must leave no error on the box and must fill
        // the nearby data.
        ForecastRefreshTest.serve();
        ForecastRefreshTest.refresh(main);
        assertNull(box.getError());
        assertFalse(((List) main.getViewModel().nearbyData.getValue()).isEmpty());
    }

    @Test
    public void rationaleThenDeniedPermissionEndsInFailure() {
        // With the rationale flag set for fine location, the click shows the rationale dialog
        // first. Only its positive button goes on to the permission request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        click();
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.location_permission_rationale), shadowOf(rationale).getMessage().toString());
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answerPermission(PERMISSION_DENIED);

        assertRequestEnded();
        assertFalse(main.getViewModel().hasCoordinates());
    }

    @Test
    public void locationOffAsksForItsSettingsThenTakesTheFix() {
        shadowOf(app).grantPermissions(FINE, COARSE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With the GPS provider off, the click starts a settings request instead of reading a
        // location. The provider is switched on before the OK result, so the resumed request finds
        // it enabled.
        click();
        ShadowActivity.IntentSenderRequest resolution = shadowOf(main).getLastIntentSenderRequest();
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(main).callOnActivityResult(resolution.requestCode, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(manager).simulateLocation(fix(10, 20, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("10.00, 20.00", box.getText().toString());
        assertRequestEnded();
    }

    @Test
    public void lastLocationIsTakenOnlyUnderThirtyMinutesOld() {
        shadowOf(app).grantPermissions(FINE, COARSE);
        // A last fix 31 minutes old is not taken: after 31 s of looper time the request has ended
        // with no coordinates. A fix 10 minutes old is shown.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(40, -100, 31 * 60000L));
        click();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertRequestEnded();
        assertFalse(main.getViewModel().hasCoordinates());

        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(40, -100, 10 * 60000L));
        click();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertRequestEnded();
        assertEquals("40.00, -100.00", box.getText().toString());
    }
}
