// Stand-in for the UMP SDK's form source: the text the consent form shows.
package com.google.android.gms.internal.consent_sdk;

public final class FormSource {
    public final String text;

    FormSource(String text) {
        this.text = text;
    }
}
