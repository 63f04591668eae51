// Stand-in for kotlin's StringsKt.isBlank; hands on to kotlin-stdlib.
package text;

import kotlin.text.StringsKt;

public class TextChecks {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
