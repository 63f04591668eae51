// Stand-in for Play services' LocationSettingsResponse: the location providers found enabled.
package com.google.android.gms.location;

import java.util.List;

public final class LocationSettingsResponse {
    public final List<String> enabledProviders;

    public LocationSettingsResponse(List<String> enabledProviders) {
        this.enabledProviders = enabledProviders;
    }
}
