// Stand-in for the UMP SDK's web view settings; the plain dialog form needs none.
package com.google.android.gms.internal.consent_sdk;

public final class WebViewSettings {
}
