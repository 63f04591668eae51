// Stand-in for Glide's RequestManager: makes the app's image requests.
package com.bumptech.glide;

import android.content.Context;

import requests.RequestOptionsBase;

public final class RequestManager {
    /** The options bitmap requests start from (the decoder makes bitmaps). */
    public static final RequestOptionsBase DECODE_TYPE_BITMAP = new RequestOptionsBase();

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
