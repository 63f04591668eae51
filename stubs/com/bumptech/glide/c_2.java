// Stand-in for a short-named outside class that carries several unrelated library parts: the support action bar (W, R), the ad callback base (C..H).
package com.bumptech.glide;

import android.app.ActionBar;

public class c_2 {
    /** The app's shared Volley request queue. */
    public static com.android.volley.RequestQueue a;

    public ActionBar bar;

    /** As a shape corner treatment (made by MaterialShapeUtils.createCornerTreatment): 0 rounded, 1 cut. */
    public int cornerFamily;

    /** Throws the failure a coroutine step was resumed with (kotlin's Result.throwOnFailure). */
    public static void Z(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public c_2() {
    }

    public c_2(ActionBar bar) {
        this.bar = bar;
    }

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

    /** Sets the action bar's title. */
    public void W(CharSequence title) {
        bar.setTitle(title);
    }

    /** Shows or hides the action bar's up button. */
    public void R(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }
}
