// Stand-in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener; hands on to the platform.
package views;

import android.view.View;

public final class ViewInsets {
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
