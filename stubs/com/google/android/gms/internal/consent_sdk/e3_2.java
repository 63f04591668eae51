// Stand-in for the UMP SDK's lazy provider (DoubleCheck): makes its value once, on first use.
package com.google.android.gms.internal.consent_sdk;

public final class e3_2 {
    private final z2_2 provider;
    private Object value;

    private e3_2(z2_2 provider) {
        this.provider = provider;
    }

    public static e3_2 a(z2_2 provider) {
        return new e3_2(provider);
    }

    public synchronized Object b() {
        if (value == null) {
            value = provider.b();
        }
        return value;
    }
}
