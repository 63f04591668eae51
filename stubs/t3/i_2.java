// Stand-in for Play Core's service connection manager: the handler its requests are posted to.
package t3;

import android.os.Handler;
import android.os.Looper;

public final class i_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
