// Stand-in for androidx.activity.EdgeToEdge.enable under its other name; hands on to startup.Bootstrap.
package window;

import android.app.Activity;

import startup.Bootstrap;

public final class WindowStyler {
    public static void apply(Activity activity) {
        Bootstrap.init(activity);
    }
}
