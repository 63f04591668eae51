// Stand-in for Play services' Feature: a named, versioned service feature a call needs.
package f0;

public final class a_2 {
    /** The features of the last-location call. */
    public static final a_2[] j = {new a_2("last_location", 1L)};

    public final String name;
    public final long version;

    public a_2(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
