// Stand-in for kotlin.text.StringsKt's indexOf; hands on to kotlin-stdlib.
package text;

import kotlin.text.StringsKt;

public final class TextSearch {
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
