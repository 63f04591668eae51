// Stand-in for kotlin's Function2 under its short name: a function of two arguments.
package functions;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
