// Stand-in for the UMP consent SDK's component graph: one per application, holding the lazily made parts.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    private static b_2 instance;
    /** The application. */
    public final z2_2 b;
    /** The main-thread handler. */
    public final e3_2 c;
    /** The store of the user's consent choice. */
    public final e3_2 d_2;
    /** The form loader (n_2). */
    public final e3_2 e;
    /** The form source (o_2). */
    public final e3_2 f;
    /** The form request times (A_2). */
    public final e3_2 g;
    /** The consent information (Z0_2). */
    public final e3_2 h_2;
    /** The form's web settings. */
    public final f_2 i;

    private b_2(Context app) {
        b = new z2_2(8, app);
        c = e3_2.a(new z2_2(8, new Handler(Looper.getMainLooper())));
        d_2 = e3_2.a(new z2_2(8, app.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE)));
        f = e3_2.a(new z2_2(8, new o_2("This app shows ads once you consent to them. "
                + "You can give your consent later from the about screen.")));
        g = e3_2.a(new z2_2(8, new A_2()));
        e = e3_2.a(new z2_2(8, new n_2(this)));
        h_2 = e3_2.a(new z2_2(8, new Z0_2((SharedPreferences) d_2.b(), (n_2) e.b(), (Handler) c.b())));
        i = new f_2();
    }

    public static synchronized b_2 o(Context context) {
        if (instance == null || instance.b.j != context.getApplicationContext()) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }
}
