// Stand-in for kotlin collection helpers; hands on to kotlin-stdlib.
package collections;

public final class CollectionHelpers {
}
