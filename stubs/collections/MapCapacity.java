// Stand-in for kotlin.collections' mapCapacity; hands on to kotlin-stdlib.
package collections;

import kotlin.collections.MapsKt;

public final class MapCapacity {
    /** A hash capacity that holds size elements without rehashing. */
    public static int forSize(int size) {
        return MapsKt.mapCapacity(size);
    }
}
