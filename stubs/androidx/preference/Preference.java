// Stand-in for androidx.preference.Preference: one settings entry (key, title, summary) shown as a row of the settings list.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import prefs.PrefsManager;

public class Preference {
    /** Told of a click on an entry; true when it handled it. */
    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public final Context context;
    public String key;
    public CharSequence title;
    public CharSequence summary;
    public Object defaultValue;
    public String dependencyKey;
    /** Enabled flag: a disabled entry takes no clicks and disables its dependents. */
    public boolean w = true;
    public boolean dependencyMet = true;
    public OnPreferenceClickListener m;
    public PrefsManager manager;
    public PreferenceGroup parent;
    private Preference dependency;
    private final List<Preference> dependents = new ArrayList<>();
    protected View row;
    protected View widget;
    private TextView titleView;
    private TextView summaryView;

    public Preference(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        // Only the entry's own flag and its dependency count here; unlike the library, a disabled
        // parent group does not disable its children.
        return w && dependencyMet;
    }

    /** Whether entries that depend on this one should be disabled. */
    public boolean z() {
        return !isEnabled();
    }

    /** Tells the dependents whether to disable themselves. */
    public void l(boolean disableDependents) {
        for (Preference dependent : new ArrayList<>(dependents)) {
            if (dependent.dependencyMet == disableDependents) {
                dependent.dependencyMet = !disableDependents;
                dependent.l(dependent.z());
                dependent.k();
            }
        }
    }

    /** Shows the current state on the entry's row, when it has one. */
    public void k() {
        if (row != null) {
            bind();
        }
    }

    /** Sets the summary. */
    public void y(CharSequence newSummary) {
        if (!TextUtils.equals(summary, newSummary)) {
            summary = newSummary;
            k();
        }
    }

    /** Attaches the entry to its manager: links its dependency and reads its stored value. */
    public void n(PrefsManager preferenceManager) {
        manager = preferenceManager;
        if (dependencyKey != null && dependency == null) {
            PreferenceGroup root = parent;
            while (root != null && root.parent != null) {
                root = root.parent;
            }
            // A dependency key that matches no entry leaves the entry unlinked here, where the
            // library throws IllegalStateException.
            dependency = root == null ? null : root.findPreference(dependencyKey);
            if (dependency != null) {
                dependency.dependents.add(this);
                dependencyMet = !dependency.z();
            }
        }
        // Runs on every attach here, whether or not a value is stored or a default is set; the
        // library calls it only when one of the two exists.
        onSetInitialValue();
    }

    /** Detaches the entry: unlinks its dependency and drops its row. */
    public void q() {
        if (dependency != null) {
            dependency.dependents.remove(this);
            dependency = null;
        }
        row = null;
    }

    protected void onSetInitialValue() {
    }

    protected void onClick() {
    }

    public void performClick() {
        if (!isEnabled()) {
            return;
        }
        onClick();
        // The listener's result is ignored, and no manager-level click handling or intent launch
        // follows, unlike the library.
        if (m != null) {
            m.onPreferenceClick(this);
        }
    }

    protected boolean getPersistedBoolean(boolean defaultReturnValue) {
        if (manager == null || key == null) {
            return defaultReturnValue;
        }
        return manager.getSharedPreferences().getBoolean(key, defaultReturnValue);
    }

    protected void persistBoolean(boolean value) {
        if (manager == null || key == null) {
            return;
        }
        android.content.SharedPreferences.Editor editor = manager.getEditor();
        editor.putBoolean(key, value);
        if (manager.shouldCommit()) {
            editor.apply();
        }
    }

    /** Adds this entry's row to the list. */
    public void addRows(ViewGroup list) {
        row = makeRow(list.getContext());
        list.addView(row);
        bind();
    }

    /**
     * Rows are built in code here, where the library inflates a themed layout into a RecyclerView
     * item.
     */
    protected View makeRow(Context rowContext) {
        float density = rowContext.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(rowContext);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
        LinearLayout texts = new LinearLayout(rowContext);
        texts.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(rowContext);
        titleView.setTextSize(16);
        titleView.setTextColor(0xDE000000);
        summaryView = new TextView(rowContext);
        summaryView.setTextSize(14);
        summaryView.setTextColor(0x8A000000);
        texts.addView(titleView);
        texts.addView(summaryView);
        layout.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        widget = makeWidget(rowContext);
        if (widget != null) {
            layout.addView(widget);
        }
        layout.setOnClickListener(v -> performClick());
        return layout;
    }

    protected View makeWidget(Context rowContext) {
        return null;
    }

    protected void bind() {
        titleView.setText(title);
        summaryView.setText(summary);
        summaryView.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
        row.setEnabled(isEnabled());
        row.setAlpha(isEnabled() ? 1f : 0.4f);
        if (widget != null) {
            widget.setEnabled(isEnabled());
        }
    }
}
