// Stand-in for androidx.core.view.ViewCompat's static per-view map.
package compat;

import java.util.WeakHashMap;

public final class ViewTags {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
