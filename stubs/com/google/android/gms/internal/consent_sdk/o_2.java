// Stand-in for the UMP SDK's form source: the text the consent form shows.
package com.google.android.gms.internal.consent_sdk;

public final class o_2 {
    public final String a;

    o_2(String a) {
        this.a = a;
    }
}
