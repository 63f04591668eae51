package app.ads;

import core.DialogBuilder;

/** The consent form's dismissal listener under the name showConsentForm uses: the same as ConsentFormCallback. */
public final class WithConsents extends ConsentFormCallback {
    public WithConsents(AdsBaseActivity activity) {
        super(activity);
    }

    public void a(DialogBuilder formError) {
        onConsentFormDismissed(formError);
    }
}
