// Stand-in for the default shared-preferences name helper (androidx PreferenceManager); hands on to the app's PrefsName.
package h0;

import android.content.Context;

import preference.PrefsName;

public final class y_2 {
    public static String a(Context context) {
        return PrefsName.defaultName(context);
    }
}
