// Stand-in for kotlin's ArraysKt.asList under another name; hands on to ArrayUtils.
package collections;

public final class ArrayHelpers extends ArrayUtils {
}
