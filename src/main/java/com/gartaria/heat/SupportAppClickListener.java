/*
 * Subclasses reuse this click handling unchanged, so every entry built on it sends the user into
 * the same flow through the host activity. Only the fragment is kept, and the activity is looked
 * up at click time.
 */
package com.gartaria.heat;

import android.content.DialogInterface;

import androidx.preference.Preference;

import app.heat.ui.DialogButtonListener;
import androidx.preference.PreferenceFragmentCompat;

/**
 * A click on the "support the app" entry starts the ad-removal purchase flow, the same step the
 * remove-ads dialog button takes (DialogButtonListener, mode 2).
 */
public class SupportAppClickListener implements Preference.OnPreferenceClickListener {
    public final PreferenceFragmentCompat fragment;

    public SupportAppClickListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // requireActivity throws if the fragment is not attached. The call imitates a positive
        // press with no dialog behind it, and returning true marks the click as handled.
        new DialogButtonListener(2, fragment.requireActivity()).onClick(null, DialogInterface.BUTTON_POSITIVE);
        return true;
    }
}
