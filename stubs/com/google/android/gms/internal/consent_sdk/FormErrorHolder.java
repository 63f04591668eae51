// Stand-in for the UMP SDK's error holder: a code and message that become a FormError.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

public final class FormErrorHolder {
    private final String message;
    private final int code;

    public FormErrorHolder(String message, int code) {
        this.message = message;
        this.code = code;
    }

    /** The error as the FormError handed to the consent update's failure callback. */
    public FormError toFormError() {
        return new FormError(code, message);
    }
}
