// Stand-in for library helpers that the code calls under this name.
package util;

public final class Helpers {
}
