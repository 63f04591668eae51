// Stand-in for kotlin.ranges.IntRange (first..last, both inclusive), whose fields the code reads directly.
package ranges;

public class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
