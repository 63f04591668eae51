// Stand-in for a short-named outside class that carries several unrelated library parts: the support action bar (W, R).
package com.bumptech.glide;

import android.app.ActionBar;

public class c_2 {
    /** The app's shared Volley request queue. */
    public static com.android.volley.RequestQueue a;

    public ActionBar bar;

    /** As a shape corner treatment (made by d.m): 0 rounded, 1 cut. */
    public int cornerFamily;

    public c_2() {
    }

    public c_2(ActionBar bar) {
        this.bar = bar;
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
