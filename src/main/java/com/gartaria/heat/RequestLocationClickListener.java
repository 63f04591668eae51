package com.gartaria.heat;

import prefs.PreferenceFragment;

/** The "request location" entry is unlocked by the same purchase. */
public final class RequestLocationClickListener extends SupportAppClickListener {
    public RequestLocationClickListener(PreferenceFragment fragment) {
        super(fragment);
    }
}
