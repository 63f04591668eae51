// Stand-in for kotlin collection helpers; hands on to kotlin-stdlib.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    /** The first element, or null for an empty list: same as ListUtils.firstOrNull. */
    public static Object pickElement(List list) {
        return ListUtils.firstOrNull(list);
    }

    /** Adds every element to the collection and returns it. */
    public static java.util.Collection copyInto(Iterable source, java.util.Collection target) {
        return CollectionsKt.toCollection(source, target);
    }
}
