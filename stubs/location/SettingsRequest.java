// Stand-in for Play services' LocationSettingsRequest: the location requests whose settings are checked.
package location;

import java.util.List;

public final class SettingsRequest {
    public final List requests;

    public SettingsRequest(List requests, boolean alwaysShow, boolean needBle) {
        this.requests = requests;
    }
}
