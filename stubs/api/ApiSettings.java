// Stand-in for Play services' GoogleApi.Settings: the default client settings.
package api;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
