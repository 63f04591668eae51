/*
 * Handles the results of the fragment's location tasks as Kotlin callbacks, with mode picking the
 * step. Mode 0 follows a successful settings check with a current-location request. The default
 * mode passes a current location on to the fragment and, when it is null, starts a
 * last-known-location task whose result comes back to a new handler in mode 1. Mode 1 accepts that
 * fix only when it is at most 30 minutes old.
 */
package app.heat.ui;

import android.content.Context;
import android.location.Location;
import android.os.SystemClock;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

import listeners.ResultListener;

public final class LocationResultHandler implements Function1 {
    public final int mode;
    public final LocationFragment locationFragment;

    public LocationResultHandler(LocationFragment locationFragment, int mode) {
        this.mode = mode;
        this.locationFragment = locationFragment;
    }

    @Override
    public final Object invoke(Object param) {
        switch (mode) {
        case 0:
            LocationSettingsResponse settingsResult = (LocationSettingsResponse) param;
            locationFragment.requestCurrentLocation();
            return Unit.INSTANCE;

        case 1:
            // accept locations less than 30 min old
            long age = (param != null)
                    ? (SystemClock.elapsedRealtimeNanos() - ((Location) param).getElapsedRealtimeNanos()) / 1000000L
                    : Long.MAX_VALUE;
            // The limit is 1,800,000 ms, so a fix exactly 30 minutes old is still accepted; a
            // rejected fix is reported as code 2.
            if ((param == null) || (age > 30 * 60 * 1000)) {
                locationFragment.onLocationFailed(2);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("using last known location, age=");
                sb.append(age / 1000);
                sb.append("s");
                String sb_s = sb.toString();
                String TAG = "LocationFragment";
                Log.d(TAG, sb_s);
                locationFragment.onLocationReceived((Location) param);
            }

            return Unit.INSTANCE;

        default:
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
                Context context = locationFragment.i();
                // When i() returns null, the handler returns without reporting anything to the
                // fragment.
                if (context != null) {
                    // Permission is checked again before the fallback query; without it the flow
                    // ends with code 1.
                    if (!locationFragment.hasLocationPermission()) {
                        locationFragment.onLocationFailed(1);
                        return Unit.INSTANCE;
                    }
                    try {

                        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);

                        TaskApiCall.Builder requestBuilder = new TaskApiCall.Builder();
                        requestBuilder.autoResolve = true;
                        requestBuilder.features = Feature.LAST_LOCATION;
                        requestBuilder.methodKey = 2414;
                        Task task = client.runTask(0, requestBuilder.build());
                        // The fallback's result goes to a handler in mode 1, and its failure goes
                        // to LocationCallbacks in mode 1, which reports code 2.
                        LocationResultHandler callback = new LocationResultHandler(locationFragment, 1);
                        ResultListener successListener = new ResultListener(8, callback);
                        Executor executor = TaskExecutors.MAIN_THREAD;

                        // Both listeners run on the main thread executor, so the fragment
                        // callbacks happen on the UI thread.
                        task.addOnSuccessListener(executor, successListener);
                        task.addOnFailureListener(executor, new LocationCallbacks(locationFragment, 1));

                    } catch (SecurityException e) {
                        locationFragment.onLocationFailed(1);
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
}
