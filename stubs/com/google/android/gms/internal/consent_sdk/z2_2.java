// Stand-in for the UMP SDK's small provider and callback class: kind 8 gives its instance, 7 hands on to a provider set later, 3 tells a form listener of a failure.
package com.google.android.gms.internal.consent_sdk;

public class z2_2 {
    public final int kind;
    public Object j;

    public z2_2(int kind) {
        this.kind = kind;
    }

    public z2_2(int kind, Object j) {
        this.kind = kind;
        this.j = j;
    }

    public Object b() {
        return kind == 7 ? ((e3_2) j).b() : j;
    }

    /** Kind 3: the form failed; its listener is told with the error. */
    public void d(core.DialogBuilder formError) {
        ((app.ads.WithConsents) j).a(formError);
    }
}
