// Stand-in for Play services' Api.ApiOptions.NoOptions.
package api;

public final class ApiOptionDefaults implements ApiOptions {
    public static final ApiOptionDefaults NONE = new ApiOptionDefaults();
}
