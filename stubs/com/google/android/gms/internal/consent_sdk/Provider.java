// Stand-in for the UMP SDK's small provider and callback class: kind 8 gives its instance, 7 hands on to a provider set later, 3 tells a form listener of a failure.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class Provider {
    public final int kind;
    public Object value;

    public Provider(int kind) {
        this.kind = kind;
    }

    public Provider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public Object get() {
        return kind == 7 ? ((LazyProvider) value).get() : value;
    }

    /** Kind 3: the form failed; its listener is told with the error. */
    public void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) value).onConsentFormDismissed(formError);
    }
}
