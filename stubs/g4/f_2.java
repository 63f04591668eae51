// Stand-in for kotlin's Intrinsics under a short name; hands on to it.
package g4;

public final class f_2 {
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
