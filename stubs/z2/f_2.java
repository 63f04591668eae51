// Stand-in for Play services' LocationSettingsResponse: the location providers found enabled.
package z2;

import java.util.List;

public final class f_2 {
    public final List<String> enabledProviders;

    public f_2(List<String> enabledProviders) {
        this.enabledProviders = enabledProviders;
    }
}
