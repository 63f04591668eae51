// Stand-in for AdMob's AdView: a banner view that loads from its request with no network and then shows a plain placeholder banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import adsdk.AdEventListener;
import adsdk.AdLoadRequest;

public class AdView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable show = this::showBanner;
    private AdEventListener listener;
    private AdLoadRequest request;
    private boolean paused;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the request; the banner shows on the main thread once loaded, unless paused. */
    public void loadAd(AdLoadRequest request) {
        this.request = request;
        if (!paused) {
            handler.post(show);
        }
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(show);
    }

    public void resume() {
        paused = false;
        if (request != null) {
            handler.post(show);
        }
    }

    public void destroy() {
        handler.removeCallbacks(show);
        request = null;
        listener = null;
    }

    /**
     * The banner is a fixed text view made on the device with no network request, unlike AdMob's
     * AdView, which fetches and renders a served ad.
     */
    private void showBanner() {
        request = null;
        setText("Test ad");
        setGravity(Gravity.CENTER);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.rgb(224, 224, 224));
        setTextColor(Color.DKGRAY);
        if (listener != null) {
            listener.showAdView();
        }
    }
}
