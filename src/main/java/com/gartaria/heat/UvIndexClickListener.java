package com.gartaria.heat;

import prefs.PreferenceFragment;

/** The "display UV index" entry is unlocked by the same purchase. */
public final class UvIndexClickListener extends SupportAppClickListener {
    public UvIndexClickListener(PreferenceFragment fragment) {
        super(fragment);
    }
}
