// Stand-in for androidx.preference.PreferenceGroup: an entry that holds other entries.
package androidx.preference;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import prefs.PrefsManager;

public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context) {
        super(context);
    }

    public void addPreference(Preference preference) {
        // Adding the same entry twice lists it twice and asks for no list rebuild; the library
        // ignores repeats and notifies a hierarchy change.
        children.add(preference);
        preference.parent = this;
        if (manager != null) {
            preference.n(manager);
        }
    }

    /** Removes a direct child; the list is rebuilt. */
    public boolean E(Preference preference) {
        if (!children.remove(preference)) {
            return false;
        }
        preference.q();
        preference.parent = null;
        if (manager != null) {
            manager.hierarchyChanged();
        }
        return true;
    }

    /** Finds an entry by key among the children, at any depth. */
    public Preference findPreference(CharSequence findKey) {
        for (Preference child : children) {
            if (findKey.toString().equals(child.key)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).findPreference(findKey);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void n(PrefsManager preferenceManager) {
        super.n(preferenceManager);
        for (Preference child : children) {
            child.n(preferenceManager);
        }
    }

    @Override
    public void q() {
        super.q();
        for (Preference child : children) {
            child.q();
        }
    }

    @Override
    public void addRows(ViewGroup list) {
        super.addRows(list);
        addChildRows(list);
    }

    protected void addChildRows(ViewGroup list) {
        for (Preference child : children) {
            child.addRows(list);
        }
    }
}
