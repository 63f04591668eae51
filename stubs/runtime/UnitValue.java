// Stand-in for kotlin's Unit under another name; hands on to it.
package runtime;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
