/*
 * Looks up a place name for a coordinate pair with the platform Geocoder and hands the result to a
 * LocationUpdateTask on the UI thread. The Geocoder call blocks, so running this task on the main
 * thread would stall the UI.
 */
package app.heat.ui;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import com.gartaria.heat.MainActivity;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class ReverseGeocodeTask implements Runnable {
    public final MainActivity activity;
    public final double latitude;
    public final double longitude;

    public ReverseGeocodeTask(MainActivity mainActivity, double d, double d2) {
        this.activity = mainActivity;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        double d = this.latitude;
        double d2 = this.longitude;
        int i = MainActivity.DEBUG;
        try {
            // Only the first result is used.
            List<Address> fromLocation = new Geocoder(mainActivity.getApplicationContext(), Locale.getDefault()).getFromLocation(d, d2, 1);
            Address address = fromLocation != null ? CollectionsKt.firstOrNull(fromLocation) : null;
            String locality = address != null ? address.getLocality() : null;
            // Falls back to the sub-admin area when the locality is missing, so an address with no
            // locality but a county and a state still yields a county and state pair.
            if (locality == null && address != null) {
                locality = address.getSubAdminArea();
            }
            String str = address != null ? address.getAdminArea() : null;
            // Without both a place and an admin area, nothing is posted.
            if (locality == null || str == null) {
                return;
            }
            // The looked-up coordinates go along so the UI task can discard the name if the
            // location changed in the meantime.
            mainActivity.runOnUiThread(new LocationUpdateTask(mainActivity, d, d2, locality, str));
        } catch (Exception e) {
            Log.e("MainActivity", "Geocoder failed: " + e.getMessage());
        }
    }
}
