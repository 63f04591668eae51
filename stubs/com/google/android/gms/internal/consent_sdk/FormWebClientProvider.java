// Stand-in for the UMP SDK's form web client provider; the plain dialog form needs none.
package com.google.android.gms.internal.consent_sdk;

public final class FormWebClientProvider {
    public FormWebClientProvider(Provider application, LazyProvider webView, LazyProvider source, WebViewSettings settings,
            Provider form, LazyProvider handler) {
    }
}
