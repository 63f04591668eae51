// Stand-in for the UMP SDK's form loader: the form component factory and the available form source.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public final class FormLoader {
    public final LazyProvider componentFactory;
    public final AtomicReference<FormSource> formSource;

    FormLoader(ConsentComponent component) {
        componentFactory = LazyProvider.of(new Provider(8, new FormComponentFactory(component)));
        formSource = new AtomicReference<>((FormSource) component.formSource.get());
    }
}
