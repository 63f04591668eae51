// Stand-in for kotlin.collections.EmptyList under another name; hands on to it.
package collections;

import kotlin.collections.EmptyList;

public final class EmptyCollection {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
}
