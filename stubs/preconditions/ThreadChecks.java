// Stand-in for Play services' Preconditions.checkMainThread.
package preconditions;

import android.os.Looper;

public final class ThreadChecks {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main application thread");
        }
    }
}
