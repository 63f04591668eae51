// Stand-in for Play services' FusedLocationProviderClient: current and last location from the platform LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.SystemClock;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.List;

public class FusedLocationProviderClient extends GoogleApi {
    public FusedLocationProviderClient(Context context) {
        super(context, SettingsClient.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * A cached fix no older than the request allows, else a fresh one from the provider that fits
     * the priority (the platform gives up after 30 s); null when no provider is on or no fix comes.
     */
    public Task getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        TaskCompletionSource source = new TaskCompletionSource();
        LocationManager manager = context.getSystemService(LocationManager.class);
        // Only priority 100 reads GPS and every other priority reads the network provider. Play
        // services' fused provider blends sources instead. It also starts no new fix for passive
        // priority, where this stub still requests one.
        String provider = request.priority == 100 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (!manager.isProviderEnabled(provider)) {
            List<String> enabled = RemoteCall.enabledProviders(manager);
            provider = enabled.isEmpty() ? null : enabled.get(0);
        }
        if (provider == null) {
            source.setResult(null);
            return source.getTask();
        }
        Location cached = manager.getLastKnownLocation(provider);
        if (cached != null && (SystemClock.elapsedRealtimeNanos() - cached.getElapsedRealtimeNanos()) / 1000000L
                <= request.maxUpdateAgeMillis) {
            source.setResult(cached);
            return source.getTask();
        }
        CancellationSignal signal = new CancellationSignal();
        token.onCanceledRequested(signal::cancel);
        manager.getCurrentLocation(provider, signal, TaskExecutors.MAIN_THREAD, source::setResult);
        return source.getTask();
    }
}
