// Stand-in for Play Core's review service holder: the connection to the Play Store's review service, made only when the Play Store app is installed.
package com.google.android.play.core.review.internal;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ReviewService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final ServiceConnectionManager connection;
    public final String packageName;

    public ReviewService(Context context) {
        packageName = context.getPackageName();
        connection = installed(context) ? new ServiceConnectionManager() : null;
    }

    private static boolean installed(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
