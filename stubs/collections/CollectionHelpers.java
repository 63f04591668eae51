// Stand-in for kotlin collection helpers; hands on to kotlin-stdlib.
package collections;

public final class CollectionHelpers {
    /** Kotlin's listOf(vararg): a list of the array's elements. */
    public static <T> java.util.List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** Same as CollectionSizes.sizeOrDefault. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionSizes.sizeOrDefault(iterable);
    }
}
