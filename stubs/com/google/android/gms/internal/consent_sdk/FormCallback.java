// Stand-in for the UMP SDK's form callbacks: the activity and listener a loaded form is shown to (also the lazy web client).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class FormCallback {
    public final Activity activity;
    public final ConsentForm.OnConsentFormDismissedListener listener;

    public FormCallback(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public FormCallback(LazyProvider webView, FormWebClientProvider client) {
        activity = null;
        listener = null;
    }
}
