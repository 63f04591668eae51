// Stand-in for Glide's AppVersionSignature cache: one version key per package name.
package signatures;

import java.util.concurrent.ConcurrentHashMap;

public final class AppVersionKeys {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    private AppVersionKeys() {
    }
}
