// Stand-in for Play services' FusedLocationProviderClient: current and last location from the platform LocationManager.
package k2;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.SystemClock;

import java.util.List;

import api.ApiClient;
import api.ApiOptionDefaults;
import api.ApiSettings;
import common.Cancellation;
import location.CurrentRequest;
import remote.RemoteCall;
import settings.SettingsApiClient;

public class f_2 extends ApiClient {
    public f_2(Context context) {
        super(context, SettingsApiClient.API, ApiOptionDefaults.NONE, ApiSettings.DEFAULT);
    }

    public D2.r_2 b(int type, RemoteCall call) {
        return runTask(type, call);
    }

    /**
     * A cached fix no older than the request allows, else a fresh one from the provider that fits
     * the priority (the platform gives up after 30 s); null when no provider is on or no fix comes.
     */
    public D2.r_2 getCurrentLocation(CurrentRequest request, Cancellation token) {
        D2.j_2 source = new D2.j_2();
        LocationManager manager = context.getSystemService(LocationManager.class);
        String provider = request.priority == 100 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (!manager.isProviderEnabled(provider)) {
            List<String> enabled = RemoteCall.enabledProviders(manager);
            provider = enabled.isEmpty() ? null : enabled.get(0);
        }
        if (provider == null) {
            source.setResult(null);
            return source.a;
        }
        Location cached = manager.getLastKnownLocation(provider);
        if (cached != null && (SystemClock.elapsedRealtimeNanos() - cached.getElapsedRealtimeNanos()) / 1000000L
                <= request.maxUpdateAgeMillis) {
            source.setResult(cached);
            return source.a;
        }
        CancellationSignal signal = new CancellationSignal();
        token.onCanceled(signal::cancel);
        manager.getCurrentLocation(provider, signal, D2.k_2.a, source::setResult);
        return source.a;
    }
}
