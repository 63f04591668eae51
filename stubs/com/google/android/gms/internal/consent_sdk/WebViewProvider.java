// Stand-in for the UMP SDK's web view provider; the form here is a plain dialog, so nothing resolves it.
package com.google.android.gms.internal.consent_sdk;

public final class WebViewProvider extends Provider {
    public WebViewProvider(Provider application, int kind) {
        super(kind, application);
    }
}
