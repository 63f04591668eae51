/*
 * Holds the rate-prompt thresholds as one process-wide instance: minimum install age, reminder
 * interval, required custom-event counts and the application context they are checked against.
 */
package app.ads;

import android.content.Context;
import android.util.ArrayMap;

public final class AdRateConfig {

    public final Context appContext;

    public static volatile AdRateConfig instance;

    public long minInstallAgeMs;

    public long remindIntervalMs;

    public final ArrayMap<String, Short> customEvents;

    public AdRateConfig(AdsBaseActivity context) {

        minInstallAgeMs = 345600000L; // 4 days
        remindIntervalMs = 86400000L; // 1 day
        customEvents = new ArrayMap<>();
        appContext = context.getApplicationContext();
    }
}
