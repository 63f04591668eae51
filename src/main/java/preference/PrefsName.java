/*
 * Delegates to the deprecated platform PreferenceManager, which builds the name from the context's
 * package name.
 */
package preference;

import android.content.Context;

/** Name of the default shared preferences file, "<package>_preferences". */
public class PrefsName {
    public static String defaultName(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferencesName(context);
    }
}
