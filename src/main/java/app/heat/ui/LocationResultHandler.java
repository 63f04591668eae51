package app.heat.ui;

import android.content.Context;
import android.location.Location;
import android.os.SystemClock;
import android.util.Log;

import listeners.ResultListener;

/**
 * mode selects the case: 0 handles a settings result, 1 an age-checked location, and any other
 * value a current-location result.
 */
public final class LocationResultHandler implements f4.l_2 {
    public final int mode;
    public final LocationFragment locationFragment;

    public LocationResultHandler(LocationFragment locationFragment, int mode) {
        this.mode = mode;
        this.locationFragment = locationFragment;
    }

    @Override
    public final Object h(Object param) {
        switch (mode) {
        case 0:
            z2.f_2 settingsResult = (z2.f_2) param;
            // The settings result is ignored. A current-location request always follows.
            locationFragment.requestCurrentLocation();
            return U3.g.a;

        case 1:
            // accept locations less than 30 min old
            long age = (param != null)
                    ? (SystemClock.elapsedRealtimeNanos() - ((Location) param).getElapsedRealtimeNanos()) / 1000000L
                    : Long.MAX_VALUE;
            // Age is in ms, derived from elapsed-realtime nanos, and null counts as infinitely
            // old. Exactly 1,800,000 ms is still accepted, while 1,800,001 ms fails with code 2.
            if ((param == null) || (age > 30 * 60 * 1000)) {
                locationFragment.onLocationFailed(2);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("using last known location, age=");
                // The age is logged in whole seconds, e.g. 95,400 ms gives "age=95s".
                sb.append(age / 1000);
                sb.append("s");
                String sb_s = sb.toString();
                String TAG = "LocationFragment";
                Log.d(TAG, sb_s);
                locationFragment.onLocationReceived((Location) param);
            }

            return U3.g.a;

        default:
            // A non-null location is used directly. On null, client.b is tried: a mode-1 handler
            // gets its success and LocationCallbacks mode 1 its failure, which reports code 2.
            if (param != null) {
                float accuracy = ((Location) param).getAccuracy();
                StringBuilder sb = new StringBuilder();
                sb.append("got location! location=");
                sb.append(param);
                sb.append(" accuracy=");
                sb.append(accuracy);
                String TAG = "LocationFragment";
                Log.d(TAG, sb.toString());
                locationFragment.onLocationReceived((Location) param);
            } else {
                // Without a context nothing is requested or reported, so the fragment gets no
                // callback at all.
                Context context = locationFragment.i();
                if (context != null) {
                    // A missing permission reports code 1, the same code as a SecurityException
                    // below.
                    if (!locationFragment.hasLocationPermission()) {
                        locationFragment.onLocationFailed(1);
                        return U3.g.a;
                    }
                    try {

                        k2.f_2 client = z2.d.a(context);

                        U2.d requestBuilder = new U2.d();
                        requestBuilder.b = true;
                        requestBuilder.d = f0.a_2.j;
                        requestBuilder.c = 2414;
                        D2.r_2 task = client.b(0, requestBuilder.a());
                        LocationResultHandler callback = new LocationResultHandler(locationFragment, 1);
                        ResultListener successListener = new ResultListener(8, callback);
                        D2.q_2 executor = D2.k_2.a;

                        task.c(executor, successListener);
                        task.b(executor, new LocationCallbacks(locationFragment, 1));

                    } catch (SecurityException e) {
                        locationFragment.onLocationFailed(1);
                    }
                }
            }
            return U3.g.a;
        }
    }
}
