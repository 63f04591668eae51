// Stand-in for a Play services location call as the service runs it, here on the platform LocationManager.
package com.google.android.gms.common.api.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public final class RemoteCall {
    /** 5 checks the location settings (argument a LocationSettingsRequest); other kinds answer the last known location. */
    public final int kind;
    public final Object argument;

    public RemoteCall(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    public void run(Context context, TaskCompletionSource source) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        // The request's wanted accuracy is ignored: any enabled provider passes here, while Play
        // services checks the settings the request asks for.
        if (kind == 5) {
            List<String> enabled = enabledProviders(manager);
            if (!enabled.isEmpty()) {
                source.setResult(new LocationSettingsResponse(enabled));
                return;
            }
            // Location is off: the failure carries the intent of the settings screen that turns it on.
            PendingIntent resolution = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            source.setException(new ResolvableApiException(new Status(6, "RESOLUTION_REQUIRED", resolution, null)));
            return;
        }
        // Only cached platform fixes are compared, newest by elapsed time; the fused provider
        // answers its own last location instead.
        Location latest = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (latest == null
                    || location.getElapsedRealtimeNanos() > latest.getElapsedRealtimeNanos())) {
                latest = location;
            }
        }
        source.setResult(latest);
    }

    /** The enabled providers that give fixes of their own (all but the passive one). */
    public static List<String> enabledProviders(LocationManager manager) {
        List<String> enabled = new ArrayList<>();
        for (String provider : manager.getProviders(true)) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                enabled.add(provider);
            }
        }
        return enabled;
    }
}
