// Stand-in for the UMP SDK's consent form provider: makes the form from the component's parts.
package com.google.android.gms.internal.consent_sdk;

import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.ump.ConsentForm;

public final class ConsentFormProvider extends Provider {
    private final LazyProvider store;
    private final LazyProvider handler;
    private final Provider source;

    /**
     * Web view, callback and request arguments are ignored here; UMP renders its form in a web
     * view.
     */
    public ConsentFormProvider(Provider application, LazyProvider store, LazyProvider webView, LazyProvider handler,
            Provider source, FormCallback client, LazyProvider requests) {
        super(0);
        this.store = store;
        this.handler = handler;
        this.source = source;
    }

    @Override
    public Object get() {
        return new ConsentForm((Handler) handler.get(), (FormSource) source.get(), (SharedPreferences) store.get());
    }
}
