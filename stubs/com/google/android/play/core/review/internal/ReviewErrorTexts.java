// Stand-in for Play Core's review error texts: the message and the name of each code.
package com.google.android.play.core.review.internal;

import java.util.HashMap;

public final class ReviewErrorTexts {
    public static final HashMap messages = new HashMap();
    public static final HashMap names = new HashMap();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        names.put(-1, "ERROR_PLAY_STORE_NOT_FOUND");
    }
}
