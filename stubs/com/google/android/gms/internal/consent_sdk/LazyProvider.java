// Stand-in for the UMP SDK's lazy provider (DoubleCheck): makes its value once, on first use.
package com.google.android.gms.internal.consent_sdk;

public final class LazyProvider {
    private final Provider provider;
    private Object value;

    private LazyProvider(Provider provider) {
        this.provider = provider;
    }

    public static LazyProvider of(Provider provider) {
        return new LazyProvider(provider);
    }

    public synchronized Object get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }
}
