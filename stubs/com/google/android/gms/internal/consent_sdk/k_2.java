// Stand-in for the UMP SDK's ConsentForm: loads, then shows as a plain dialog whose choice is stored; dismissing tells the listener.
package com.google.android.gms.internal.consent_sdk;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;

public final class k_2 {
    private final Handler handler;
    private final o_2 source;
    private final SharedPreferences store;
    /** Whether the form may be dismissed without a choice. */
    public boolean n;

    public k_2(Handler handler, o_2 source, SharedPreferences store) {
        this.handler = handler;
        this.source = source;
        this.store = store;
    }

    /** Loads the form, then shows it to the loaded callback's activity, or tells the failure callback. */
    public void a(m_2 loaded, z2_2 failed) {
        handler.post(() -> {
            if (loaded.activity.isFinishing()) {
                failed.d(new o0_2("The activity is finishing.", 3).a());
                return;
            }
            new AlertDialog.Builder(loaded.activity)
                    .setTitle("Your privacy")
                    .setMessage(source.a)
                    .setPositiveButton("Consent", (dialog, which) -> store.edit().putBoolean(Z0_2.CONSENTED, true).apply())
                    .setNegativeButton("Do not consent", null)
                    .setCancelable(n)
                    .setOnDismissListener(dialog -> loaded.listener.a(null))
                    .show();
        });
    }
}
