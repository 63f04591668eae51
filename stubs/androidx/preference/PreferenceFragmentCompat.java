// Stand-in for androidx.preference.PreferenceFragmentCompat: a fragment that builds a preference screen and shows it as a list of rows.
package androidx.preference;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import androidx.fragment.app.Fragment;

import prefs.PrefsManager;

public abstract class PreferenceFragmentCompat extends Fragment {
    public PrefsManager preferenceManager;
    public boolean havePrefs;
    public boolean initDone;
    /** Message 1 rebuilds the list from the current screen. */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            showScreen();
        }
        return true;
    });
    private LinearLayout list;

    /** Builds the screen; runs in onCreate once the manager exists. */
    public abstract void bindPreferences();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PrefsManager(requireContext());
        preferenceManager.handler = handler;
        // Called with no arguments, where the library's onCreatePreferences gets the saved state
        // and a root key.
        bindPreferences();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is a ScrollView holding every row at once, where the library uses a
        // RecyclerView.
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (havePrefs) {
            showScreen();
        }
        initDone = true;
    }

    @Override
    public void onDestroyView() {
        handler.removeMessages(1);
        list = null;
        super.onDestroyView();
    }

    public Preference findPreference(CharSequence key) {
        if (preferenceManager == null || preferenceManager.screen == null) {
            return null;
        }
        return preferenceManager.screen.findPreference(key);
    }

    private void showScreen() {
        if (list != null) {
            list.removeAllViews();
            if (preferenceManager.screen != null) {
                preferenceManager.screen.addRows(list);
            }
        }
    }
}
