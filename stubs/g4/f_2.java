// Stand-in for kotlin's Intrinsics under a short name; hands on to it.
package g4;

public final class f_2 {
}
