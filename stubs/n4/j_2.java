// Stand-in for kotlin.text.StringsKt under its short name: hands on to kotlin-stdlib.
package n4;

import kotlin.text.StringsKt;

public class j_2 {
    /** replace, case-sensitive. */
    public static String z0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith with ignoreCase. */
    public static boolean A0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** indexOf from startIndex; the last argument is the default-argument mask (ignoreCase false). */
    public static int v0(CharSequence text, String string, int startIndex, int defaultsMask) {
        return StringsKt.indexOf(text, string, startIndex, false);
    }
}
