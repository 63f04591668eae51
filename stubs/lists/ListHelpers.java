// Stand-in for kotlin.collections' listOf(element); hands on to kotlin-stdlib.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    public static <T> List<T> singleItemList(T element) {
        return CollectionsKt.listOf(element);
    }
}
