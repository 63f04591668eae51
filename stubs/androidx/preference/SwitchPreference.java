// Stand-in for androidx.preference.SwitchPreference: an on/off entry stored under its key, shown with a switch.
package androidx.preference;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

public class SwitchPreference extends Preference {
    public boolean checked;
    private boolean checkedSet;

    public SwitchPreference(Context context) {
        super(context);
    }

    /** Sets and stores the checked state. */
    public void C(boolean newChecked) {
        boolean changed = checked != newChecked;
        if (changed || !checkedSet) {
            checked = newChecked;
            checkedSet = true;
            persistBoolean(newChecked);
            if (changed) {
                l(z());
                k();
            }
        }
    }

    @Override
    public boolean z() {
        return !checked || super.z();
    }

    @Override
    protected void onSetInitialValue() {
        // With no default and nothing stored, this still stores false; the library skips the
        // initial value in that case.
        C(getPersistedBoolean(Boolean.TRUE.equals(defaultValue)));
    }

    @Override
    protected void onClick() {
        // No change listener can veto the toggle here.
        C(!checked);
    }

    @Override
    protected View makeWidget(Context rowContext) {
        Switch toggle = new Switch(rowContext);
        toggle.setClickable(false);
        toggle.setFocusable(false);
        return toggle;
    }

    @Override
    protected void bind() {
        super.bind();
        ((Switch) widget).setChecked(checked);
    }
}
