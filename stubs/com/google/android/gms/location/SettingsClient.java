// Stand-in for Play services' SettingsClient: checks the device's location settings.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class SettingsClient extends GoogleApi {
    public static final Api API = new Api("LocationServices.API");

    public SettingsClient(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
