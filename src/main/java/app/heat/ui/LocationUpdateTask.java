/*
 * Applies a reverse-geocoded place name on the UI thread, but only if the view model's coordinates
 * still match the ones that were looked up. A slow lookup for an older location therefore cannot
 * overwrite the description of a newer one.
 */
package app.heat.ui;

import android.content.Context;

import com.gartaria.heat.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateTask implements Runnable {
    public final MainActivity activity;
    public final double latitude;
    public final double longitude;
    public final String city;
    public final String state;

    public LocationUpdateTask(MainActivity mainActivity, double d, double d2, String str, String str2) {
        this.activity = mainActivity;
        this.latitude = d;
        this.longitude = d2;
        this.city = str;
        this.state = str2;
    }

    @Override
    public final void run() {
        int i = MainActivity.DEBUG;
        MainActivity mainActivity = this.activity;
        LocationViewModel viewModel = mainActivity.getViewModel();
        // Uses exact double comparison: both coordinates must equal the stored ones, and a
        // mismatch in either returns with no change.
        if (this.latitude == viewModel.latitude) {
            if (this.longitude != viewModel.longitude) {
                return;
            }
            LocationViewModel viewModel2 = mainActivity.getViewModel();
            Context applicationContext = mainActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // The description is the city and state joined by a comma, for example "Springfield,
            // Illinois".
            viewModel2.setGpsDescription(applicationContext, this.city + ", " + this.state);
        }
    }
}
