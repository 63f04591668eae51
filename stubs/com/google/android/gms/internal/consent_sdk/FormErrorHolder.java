// Stand-in for the UMP SDK's error holder: a code and message that become a FormError.
package com.google.android.gms.internal.consent_sdk;

public final class FormErrorHolder {
    private final String message;
    private final int code;

    public FormErrorHolder(String message, int code) {
        this.message = message;
        this.code = code;
    }

    /** The FormError, under the type the billing listener reads. */
    public core.DialogBuilder toFormError() {
        return new core.DialogBuilder(code, message);
    }
}
