// Stand-in for the UMP SDK's ConsentForm: loads, then shows as a plain dialog whose choice is stored; dismissing tells the listener.
package com.google.android.ump;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.gms.internal.consent_sdk.FormCallback;
import com.google.android.gms.internal.consent_sdk.FormErrorHolder;
import com.google.android.gms.internal.consent_sdk.FormSource;
import com.google.android.gms.internal.consent_sdk.Provider;

public final class ConsentForm {
    /** Told when the form is dismissed, with the error if it failed. */
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    private final Handler handler;
    private final FormSource source;
    private final SharedPreferences store;
    /** Whether the form may be dismissed without a choice. */
    public boolean dismissible;

    public ConsentForm(Handler handler, FormSource source, SharedPreferences store) {
        this.handler = handler;
        this.source = source;
        this.store = store;
    }

    /** Loads the form, then shows it to the loaded callback's activity, or tells the failure callback. */
    public void show(FormCallback loaded, Provider failed) {
        handler.post(() -> {
            if (loaded.activity.isFinishing()) {
                failed.onConsentFormLoadFailure(new FormErrorHolder("The activity is finishing.", 3).toFormError());
                return;
            }
            // UMP shows its hosted form with the configured choices, but this stub shows a fixed
            // dialog, stores only a positive choice and reports every dismissal with a null error.
            new AlertDialog.Builder(loaded.activity)
                    .setTitle("Your privacy")
                    .setMessage(source.text)
                    .setPositiveButton("Consent", (dialog, which) -> store.edit().putBoolean(ConsentInformation.CONSENTED, true).apply())
                    .setNegativeButton("Do not consent", null)
                    .setCancelable(dismissible)
                    .setOnDismissListener(dialog -> loaded.listener.onConsentFormDismissed(null))
                    .show();
        });
    }
}
