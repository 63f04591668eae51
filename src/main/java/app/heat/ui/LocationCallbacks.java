/*
 * Turns activity results and Play services task failures into the next step of LocationFragment's
 * location flow. Permission results either ask the host MainActivity to refresh location or report
 * failure code 1, and any other activity result requests the current location again. Failures in
 * modes 0 and 1 end the flow with a code. Other modes try to resolve a settings problem through
 * the fragment's settings launcher, and fall back to a direct location request when that is not
 * possible.
 */
package app.heat.ui;

import android.content.IntentSender;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;

import com.gartaria.heat.MainActivity;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * mode 3 handles a permission result map. Other modes handle a result by requesting the current
 * location again. In onFailure, mode selects the failure code.
 */
public final class LocationCallbacks implements OnFailureListener, ActivityResultCallback {
    public final int mode;
    public final LocationFragment locationFragment;

    public LocationCallbacks(LocationFragment locationFragment, int mode) {
        this.mode = mode;
        this.locationFragment = locationFragment;
    }

    @Override
    public void onActivityResult(Object param) {

        switch (mode) {
        case 3:
            Map permissions = (Map) param;
            // Either grant is enough, so coarse-only access still proceeds; a missing key or a
            // false value counts as denied.
            if ((Intrinsics.areEqual(permissions.get("android.permission.ACCESS_FINE_LOCATION"), true)) ||
                    (Intrinsics.areEqual(permissions.get("android.permission.ACCESS_COARSE_LOCATION"), true))) {
                // With no listener attached, the grant is dropped without any failure being
                // reported.
                ui.ActivityHost listener = locationFragment.listener;
                if(listener != null){((MainActivity)listener).requestLocationRefresh();}
            } else {
                locationFragment.onLocationFailed(1);
            }

            break;
        default:
            // The result code is not checked: any result, including RESULT_CANCELED, leads to a
            // new location request.
            ActivityResult result = (ActivityResult) param;
            locationFragment.requestCurrentLocation();
            break;

        }
    }

    @Override
    public void onFailure(Exception e) {

        switch (mode) {
            case 0:
                String TAG = "LocationFragment";
                Log.e(TAG, "getCurrentLocation failed", e);
                locationFragment.onLocationFailed(3);
                return;
            case 1:
                locationFragment.onLocationFailed(2);
                return;
            default:
                break;

        }

        boolean needResolution = e instanceof ResolvableApiException;
        // Exceptions other than ResolvableApiException skip the resolution and request the current location
        // directly.
        if (!needResolution) {
            locationFragment.requestCurrentLocation();
            return;
        }

        try {
            support.ResultLauncher settingsLauncher = locationFragment.settingsLauncher;
            IntentSender intentSender = ((ResolvableApiException) e).getResolution().getIntentSender();

            // No fill-in intent and no flags are added to the resolution intent.
            IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
            settingsLauncher.a(request);
        } catch (Exception ex) {
            String TAG = "LocationFragment";
            Log.e(TAG, "Couldn't launch location settings resolution", ex);
            locationFragment.requestCurrentLocation();
        }
    }
}
