// Stand-in for kotlin.collections.EmptySet; hands on to kotlin-stdlib.
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptyValueSet {
    public static final Set INSTANCE = SetsKt.emptySet();
}
