/*
 * Both methods open the file PrefsName names, so whatever getPrefs writes is seen by any
 * default-preferences reader in the app.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import preference.PrefsName;

/** The default shared preferences and the launch count MainActivity keeps there. */
public final class AppPrefs {
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PrefsName.defaultName(context), Context.MODE_PRIVATE);
    }

    /** Number of MainActivity creates so far ("launchCount", raised in MainActivity.onCreate). */
    public static int getSessionCount(Context context) {
        // Before the first launch is counted, the value is 0.
        return getPrefs(context).getInt("launchCount", 0);
    }
}
