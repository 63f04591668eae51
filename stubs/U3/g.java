// Stand-in for kotlin's Unit under a short name.
package U3;

public final class g {
    public static final g a = new g();
}
