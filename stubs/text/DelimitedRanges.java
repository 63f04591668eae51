// Stand-in for kotlin.text's DelimitedRangesSequence: the index ranges between delimiters of a text.
package text;

import com.google.android.gms.internal.consent_sdk.I_2;
import kotlin.Pair;
import kotlin.sequences.Sequence;
import kotlin.ranges.IntRange;

public final class DelimitedRanges implements Sequence<IntRange> {
    public final CharSequence input;
    public final DelimiterMatcher matcher;

    public DelimitedRanges(CharSequence input, DelimiterMatcher matcher) {
        this.input = input;
        this.matcher = matcher;
    }

    /** An empty delimiter matches at every index; the search then moves one character on. */
    @Override
    public I_2 iterator() {
        return new I_2() {
            int start;
            int searchIndex;
            IntRange next;

            @Override
            public boolean hasNext() {
                if (next == null && searchIndex >= 0) {
                    Pair<Integer, String> match = searchIndex > input.length() ? null : matcher.find(input, searchIndex);
                    if (match == null) {
                        next = new IntRange(start, input.length() - 1);
                        searchIndex = -1;
                    } else {
                        int index = match.getFirst();
                        int length = match.getSecond().length();
                        next = new IntRange(start, index - 1);
                        start = index + length;
                        searchIndex = start + (length == 0 ? 1 : 0);
                    }
                }
                return next != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                IntRange span = next;
                next = null;
                return span;
            }
        };
    }
}
