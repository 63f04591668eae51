// Stand-in for kotlin's Function1 under its short name: a function of one argument, also callable as f4.l_2.
package functions;

public interface SingleArgFunction extends kotlin.jvm.functions.Function1, f4.l_2 {
    @Override
    default Object h(Object value) {
        return invoke(value);
    }
}
