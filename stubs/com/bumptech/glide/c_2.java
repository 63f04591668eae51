// Stand-in for a short-named outside class that carries two unrelated library parts: the holder of the app's shared Volley request queue (a) and the ad callback base (C..H).
package com.bumptech.glide;

public class c_2 {
    /** The app's shared Volley request queue. */
    public static com.android.volley.RequestQueue a;

    /** As the ad callback base; kind: the code's number for it, there is one. */
    public c_2(int kind) {
    }

    /** Ad callbacks, no-ops unless overridden: clicked, dismissed, failed to load, failed to show, loaded, shown. */
    public void C() {
    }

    public void D() {
    }

    public void E(adsdk.LoadFailure error) {
    }

    public void F(core.ErrorInfo error) {
    }

    public void G(adimpl.InterstitialImpl ad) {
    }

    public void H() {
    }
}
