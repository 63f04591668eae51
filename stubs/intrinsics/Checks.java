// Stand-in for kotlin's Intrinsics under another name; hands on to it.
package intrinsics;

public final class Checks {
}
