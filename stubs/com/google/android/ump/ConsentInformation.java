// Stand-in for the UMP SDK's ConsentInformation: the stored consent choice and the consent-information update.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.google.android.gms.internal.consent_sdk.FormErrorHolder;
import com.google.android.gms.internal.consent_sdk.FormLoader;

import java.util.function.Consumer;

public final class ConsentInformation {
    static final String CONSENTED = "consent_obtained";
    private final SharedPreferences store;
    private final Handler handler;
    /** The form loader; its formSource holds the form source when a form is available. */
    public final FormLoader formLoader;

    public ConsentInformation(SharedPreferences store, FormLoader formLoader, Handler handler) {
        this.store = store;
        this.formLoader = formLoader;
        this.handler = handler;
    }

    /** True once the user has given consent in the form. */
    public boolean canRequestAds() {
        // UMP also answers true when consent is not required, but this stub answers true only
        // after Consent was pressed in its form.
        return store.getBoolean(CONSENTED, false);
    }

    /**
     * Consent stays required until the user gives it, so the update answers success on the main
     * thread; without a network it answers failure with a FormError of code 2.
     */
    public void requestConsentInfoUpdate(Activity activity, Runnable onSuccess, Consumer<FormError> onFailure) {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        handler.post(network != null && network.isConnected() ? onSuccess
                : () -> onFailure.accept(new FormErrorHolder("No internet connection.", 2).toFormError()));
    }
}
