// Stand-in for androidx.preference.PreferenceScreen: the root entry of a settings list; it has no row of its own.
package androidx.preference;

import android.content.Context;
import android.view.ViewGroup;

public class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context) {
        super(context);
    }

    @Override
    public void addRows(ViewGroup list) {
        // A nested screen shows its children inline, with no row that opens it as the library
        // gives.
        addChildRows(list);
    }
}
