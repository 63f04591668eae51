// Stand-in for short-named library helpers: a theme colour (u), Throwable.addSuppressed (a) and the rate prompt's preferences and launch count (A, z).
package T1;

public class q_2 {
    /** The colour a theme attribute resolves to in the view's context. */
    public static int u(android.view.View view, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }

    /** Adds the second throwable to the first one's suppressed list. */
    public static void a(Throwable t1, Throwable t2) {
        t1.addSuppressed(t2);
    }

    /** The rate prompt's preferences. */
    public static android.content.SharedPreferences A(android.content.Context context) {
        return context.getSharedPreferences("androidrate_pref_file", android.content.Context.MODE_PRIVATE);
    }

    /** The stored launch count. */
    public static int z(android.content.Context context) {
        return A(context).getInt("androidrate_launch_times", 0);
    }
}
