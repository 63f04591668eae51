// Stand-in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener under another name; same as views.ViewInsets.
package compat;

import android.view.View;

public final class ViewHelper {
    public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        views.ViewInsets.setOnApplyWindowInsetsListener(view, listener);
    }
}
