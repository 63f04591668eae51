// Stand-in for the UMP SDK's form loader: the form component factory and the available form source.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public final class n_2 {
    public final e3_2 a;
    public final AtomicReference<o_2> b;

    n_2(b_2 component) {
        a = e3_2.a(new z2_2(8, new c_2(component)));
        b = new AtomicReference<>((o_2) component.f.b());
    }
}
