// Stand-in for Play Core's logger: formats and logs under the "PlayCore" tag.
package B3;

import android.util.Log;

import java.util.Locale;

public final class b_2 {
    public final String j;

    public b_2(String j) {
        this.j = j;
    }

    public void d(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", g(j, format, args));
        }
    }

    public static String g(String tag, String format, Object[] args) {
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, format, args) : format);
    }
}
