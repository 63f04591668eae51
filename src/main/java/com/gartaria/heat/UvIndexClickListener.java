/*
 * A separate type for a second preference entry. Construction and click handling come wholly from
 * SupportAppClickListener.
 */
package com.gartaria.heat;

import androidx.preference.PreferenceFragmentCompat;

/** The "display UV index" entry is unlocked by the same purchase. */
public final class UvIndexClickListener extends SupportAppClickListener {
    public UvIndexClickListener(PreferenceFragmentCompat fragment) {
        super(fragment);
    }
}
