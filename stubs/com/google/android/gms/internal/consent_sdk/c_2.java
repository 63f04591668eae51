// Stand-in for the UMP SDK's form component factory: holds the component graph.
package com.google.android.gms.internal.consent_sdk;

public final class c_2 {
    public final b_2 a;

    c_2(b_2 a) {
        this.a = a;
    }
}
