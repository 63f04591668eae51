package settings;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.AppPrefs;

/** Other name for AppPrefs.getPrefs. */
public final class SettingsStore {
    public static SharedPreferences preferences(Context context) {
        return AppPrefs.getPrefs(context);
    }
}
