// Stand-in for AdMob's logger; hands on to android.util.Log.
package adutil;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logException(Throwable error) {
        Log.w(TAG, "Exception from the ad SDK", error);
    }
}
