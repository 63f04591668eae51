// Stand-in for kotlin.sequences' asIterable wrapper (kind 1, the only kind the code makes): a sequence seen as an Iterable.
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SequenceView implements Iterable {
    public final int kind;
    public final Sequence source;

    public SequenceView(int kind, Sequence source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
