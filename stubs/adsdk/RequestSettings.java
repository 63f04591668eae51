// Stand-in for AdMob's RequestConfiguration: the test device ids.
package adsdk;

import java.util.List;

public final class RequestSettings {
    public final List<String> testDeviceIds;

    public RequestSettings(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
