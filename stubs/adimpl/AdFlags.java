// Stand-in for AdMob's flag store: flags read from the SDK's preferences, false when unset (no flag service can be reached).
package adimpl;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdFlags {
    public static final String backgroundInitFlag = "gads:init:init_on_bg_thread";
    private static SharedPreferences store;

    public static void initialize(Context context) {
        store = context.getSharedPreferences("admob_flags", Context.MODE_PRIVATE);
    }

    public Object read(String flag) {
        return store != null && store.getBoolean(flag, false);
    }
}
