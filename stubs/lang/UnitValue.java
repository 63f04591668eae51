// Stand-in for kotlin's Unit under another name: the one value a function returns when it returns nothing.
package lang;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
