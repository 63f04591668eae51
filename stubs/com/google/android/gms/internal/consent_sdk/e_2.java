// Stand-in for the UMP SDK's web view provider; the form here is a plain dialog, so nothing resolves it.
package com.google.android.gms.internal.consent_sdk;

public final class e_2 extends z2_2 {
    public e_2(z2_2 application, int kind) {
        super(kind, application);
    }
}
