package app.ads;

import core.DialogBuilder;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.Z0_2;

// Runs when the consent form is dismissed
public class ConsentFormCallback {
    public final AdsBaseActivity activity;

    public ConsentFormCallback(AdsBaseActivity activity) {
        this.activity = activity;
    }

    public final void onConsentFormDismissed(DialogBuilder formError) {
        // A form error is only logged; the consent check below still runs.
        if (formError != null) {
            String str = "error " + formError.code + ": " + formError.payload;
            Log.e("j", "Consent form error: " + str);
        }
        Z0_2 consentInfo = activity.consentInfo;
        // Ads are shown only when consentInfo exists and its a() returns true.
        if (consentInfo != null && consentInfo.a()) {
            activity.showAdIfAvailable();
        }
    }
}
