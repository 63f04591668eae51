package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

// Runs when the consent form is dismissed
public class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final AdsBaseActivity activity;

    public ConsentFormCallback(AdsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // A form error is only logged; the consent check below still runs.
        if (formError != null) {
            String str = "error " + formError.getErrorCode() + ": " + formError.getMessage();
            Log.e("j", "Consent form error: " + str);
        }
        ConsentInformation consentInfo = activity.consentInfo;
        // Ads are shown only when consentInfo exists and its canRequestAds() returns true.
        if (consentInfo != null && consentInfo.canRequestAds()) {
            activity.showAdIfAvailable();
        }
    }
}
