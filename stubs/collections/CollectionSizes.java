// Stand-in for kotlin collection helpers; hands on to kotlin-stdlib.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    /** The collection's size, or 10 for an iterable of unknown size. */
    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int estimateSize(Iterable iterable) {
        return sizeOrDefault(iterable);
    }
}
