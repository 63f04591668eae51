// Stand-in for androidx.activity.EdgeToEdge.enable: lets the window draw behind transparent system bars.
package startup;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

public final class Bootstrap {
    public static void init(Activity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
