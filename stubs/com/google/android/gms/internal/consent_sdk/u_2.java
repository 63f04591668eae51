// Stand-in for the UMP SDK's form web client provider; the plain dialog form needs none.
package com.google.android.gms.internal.consent_sdk;

public final class u_2 {
    public u_2(z2_2 application, e3_2 webView, e3_2 source, f_2 settings, z2_2 form, e3_2 handler) {
    }
}
