// Stand-in for the UMP SDK's ConsentInformation: the stored consent choice and the consent-information update.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import java.util.function.Consumer;

public final class Z0_2 {
    static final String CONSENTED = "consent_obtained";
    private final SharedPreferences store;
    private final Handler handler;
    /** The form loader; its b holds the form source when a form is available. */
    public final n_2 c;

    Z0_2(SharedPreferences store, n_2 c, Handler handler) {
        this.store = store;
        this.c = c;
        this.handler = handler;
    }

    /** canRequestAds: true once the user has given consent in the form. */
    public boolean a() {
        return store.getBoolean(CONSENTED, false);
    }

    /**
     * requestConsentInfoUpdate: consent stays required until the user gives it, so the update
     * answers success on the main thread; without a network it answers failure (code 2).
     */
    public void requestConsentInfoUpdate(Activity activity, Runnable onSuccess, Consumer<core.DialogBuilder> onFailure) {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        handler.post(network != null && network.isConnected() ? onSuccess
                : () -> onFailure.accept(new o0_2("No internet connection.", 2).a()));
    }
}
