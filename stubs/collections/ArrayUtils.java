// Stand-in for kotlin's ArraysKt.asList; hands on to kotlin-stdlib.
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public class ArrayUtils {
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
