// Stand-in for the UMP SDK's form callbacks: the activity and listener a loaded form is shown to (also the lazy web client).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import app.ads.WithConsents;

public final class m_2 {
    final Activity activity;
    final WithConsents listener;

    public m_2(Activity activity, WithConsents listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public m_2(e3_2 webView, u_2 client) {
        activity = null;
        listener = null;
    }
}
