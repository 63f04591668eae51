// Stand-in for the kotlin.text split lambda that finds the next delimiter; hands on to StringsKt.findAnyOf.
package text;

import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class DelimiterMatcher {
    public final List<String> delimiters;

    public DelimiterMatcher(List<String> delimiters) {
        this.delimiters = delimiters;
    }

    /** The index and the delimiter of the first match at or after start, or null. */
    public Pair<Integer, String> find(CharSequence input, int start) {
        return StringsKt.findAnyOf(input, delimiters, start, false);
    }
}
