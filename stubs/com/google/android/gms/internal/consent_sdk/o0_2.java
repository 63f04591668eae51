// Stand-in for the UMP SDK's error holder: a code and message that become a FormError.
package com.google.android.gms.internal.consent_sdk;

public final class o0_2 {
    private final String message;
    private final int code;

    public o0_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public core.DialogBuilder a() {
        return new core.DialogBuilder(code, message);
    }
}
