// Stand-in for androidx.preference.PreferenceManager: the settings' shared preferences, their editor and the shown screen.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.preference.PreferenceScreen;

import preference.PrefsName;

public class PrefsManager {
    public final Context context;
    public PreferenceScreen screen;
    /** While set, changes gather in editor and are applied later by the caller. */
    public boolean noCommit;
    public SharedPreferences.Editor editor;
    /** The list's handler; message 1 rebuilds the list. */
    public Handler handler;
    private SharedPreferences sharedPreferences;

    public PrefsManager(Context context) {
        this.context = context;
    }

    public SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            // Always opens one fixed name in private mode; the library class can also change the
            // name, the mode and device-protected storage.
            sharedPreferences = context.getSharedPreferences(PrefsName.defaultName(context), Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public SharedPreferences.Editor getEditor() {
        if (!noCommit) {
            return getSharedPreferences().edit();
        }
        if (editor == null) {
            editor = getSharedPreferences().edit();
        }
        return editor;
    }

    public boolean shouldCommit() {
        return !noCommit;
    }

    /** Asks for the list to be rebuilt once. */
    public void hierarchyChanged() {
        if (handler != null && !handler.hasMessages(1)) {
            handler.obtainMessage(1).sendToTarget();
        }
    }
}
