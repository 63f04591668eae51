// Stand-in for the UMP consent SDK's component graph: one per application, holding the lazily made parts.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;

public final class ConsentComponent {
    private static ConsentComponent instance;
    /** The application. */
    public final Provider application;
    /** The main-thread handler. */
    public final LazyProvider mainHandler;
    /** The store of the user's consent choice. */
    public final LazyProvider store;
    /** The form loader (FormLoader). */
    public final LazyProvider formLoader;
    /** The form source (FormSource). */
    public final LazyProvider formSource;
    /** The form request times (FormRequestTimes). */
    public final LazyProvider formRequestTimes;
    /** The consent information (ConsentInformation). */
    public final LazyProvider consentInformation;
    /** The form's web settings. */
    public final WebViewSettings webViewSettings;

    private ConsentComponent(Context app) {
        application = new Provider(8, app);
        mainHandler = LazyProvider.of(new Provider(8, new Handler(Looper.getMainLooper())));
        store = LazyProvider.of(new Provider(8, app.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE)));
        // The form text is fixed here; the UMP SDK loads its form from the consent server.
        formSource = LazyProvider.of(new Provider(8, new FormSource("This app shows ads once you consent to them. "
                + "You can give your consent later from the about screen.")));
        formRequestTimes = LazyProvider.of(new Provider(8, new FormRequestTimes()));
        formLoader = LazyProvider.of(new Provider(8, new FormLoader(this)));
        consentInformation = LazyProvider.of(new Provider(8, new ConsentInformation((SharedPreferences) store.get(),
                (FormLoader) formLoader.get(), (Handler) mainHandler.get())));
        webViewSettings = new WebViewSettings();
    }

    public static synchronized ConsentComponent get(Context context) {
        if (instance == null || instance.application.value != context.getApplicationContext()) {
            instance = new ConsentComponent(context.getApplicationContext());
        }
        return instance;
    }
}
