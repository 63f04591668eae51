// Stand-in for AdMob's per-format preload handler.
package mobileads;

import android.content.Context;

import adsdk.AdFormatKind;

public final class FormatHandler {
    public final AdFormatKind format;

    public FormatHandler(Context context, AdFormatKind format) {
        this.format = format;
    }
}
