package prefs;

import android.content.Context;

import preference.PrefsName;

/** Other name for PrefsName. */
public final class PreferenceNames {
    public static String defaultSharedPreferencesName(Context context) {
        return PrefsName.defaultName(context);
    }
}
