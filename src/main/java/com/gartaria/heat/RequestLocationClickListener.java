/*
 * Adds nothing to its parent. A click starts the same purchase flow, and only the type tells this
 * entry apart.
 */
package com.gartaria.heat;

import androidx.preference.PreferenceFragmentCompat;

/** The "request location" entry is unlocked by the same purchase. */
public final class RequestLocationClickListener extends SupportAppClickListener {
    public RequestLocationClickListener(PreferenceFragmentCompat fragment) {
        super(fragment);
    }
}
