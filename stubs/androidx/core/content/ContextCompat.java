// Stand-in for androidx.core.content.ContextCompat: permission check and colour state list.
package androidx.core.content;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Process;

public final class ContextCompat {
    /** 0 when this process holds the permission. */
    public static int checkSelfPermission(Context context, String permission) {
        // Unlike androidx, POST_NOTIFICATIONS before Android 13 is not answered from whether
        // notifications are enabled.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** The colour resource as a ColorStateList. */
    public static ColorStateList getColorStateList(Context context, int colorId) {
        return context.getColorStateList(colorId);
    }
}
