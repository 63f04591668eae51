// Stand-in for Glide's RequestManager: makes the app's image requests.
package com.bumptech.glide;

import android.content.Context;

import requests.RequestOptionsBase;

public final class l_2 {
    /** The options bitmap requests start from (the decoder makes bitmaps). */
    public static final RequestOptionsBase s = new RequestOptionsBase();

    public final b_2 i;
    public final Context j;

    public l_2(b_2 glide, Context context) {
        this.i = glide;
        this.j = context;
    }
}
