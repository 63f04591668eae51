// Stand-in for AdMob's InterstitialAd: loads with no network and answers the load callback with an ad that shows itself.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adimpl.InterstitialImpl;
import adsdk.AdLoadRequest;

public abstract class FullScreenAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, com.bumptech.glide.c_2 callback) {
        // Always succeeds, though AdMob's load can report a failure.
        new Handler(Looper.getMainLooper()).post(() -> callback.G(new InterstitialImpl(adUnitId)));
    }

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);
}
