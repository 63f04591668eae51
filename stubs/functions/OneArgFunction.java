// Stand-in for kotlin's Function1 under another short name; one with SingleArgFunction.
package functions;

public interface OneArgFunction extends SingleArgFunction {
}
