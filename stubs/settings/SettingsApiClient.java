// Stand-in for Play services' SettingsClient: checks the device's location settings.
package settings;

import android.content.Context;

import api.ApiClient;
import api.ApiOptions;
import api.ApiSettings;
import support.ApiDefinition;

public final class SettingsApiClient extends ApiClient {
    public static final ApiDefinition API = new ApiDefinition("LocationServices.API");

    public SettingsApiClient(Context context, ApiDefinition api, ApiOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }
}
