// Stand-in for Play Core's review service holder: the connection to the Play Store's review service (a), made only when the Play Store app is installed.
package s3;

import android.content.Context;
import android.content.pm.PackageManager;

public final class g {
    public static final B3.b_2 c = new B3.b_2("ReviewService");
    public final t3.i_2 a;
    public final String b;

    public g(Context context) {
        b = context.getPackageName();
        a = installed(context) ? new t3.i_2() : null;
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
