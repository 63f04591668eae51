// Stand-in for androidx.core.view.ViewCompat: per-view animator map and the insets listener hook.
package O;

import android.view.View;

import java.util.WeakHashMap;

public final class M_2 {

    public static final WeakHashMap a = new WeakHashMap();

    public static void setOnApplyWindowInsetsListener(View view, n_2 listener) {
        views.ViewInsets.setOnApplyWindowInsetsListener(view, listener == null ? null
                : (v, insets) -> listener.f(v, new s0_2(insets)).insets);
    }
}
