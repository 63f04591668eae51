// Stand-in for the UMP SDK's form component factory: holds the component graph.
package com.google.android.gms.internal.consent_sdk;

public final class FormComponentFactory {
    public final ConsentComponent component;

    FormComponentFactory(ConsentComponent component) {
        this.component = component;
    }
}
