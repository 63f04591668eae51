// Stand-in for kotlin's Function0 under its short name: a function of no arguments.
package functions;

public interface Producer extends kotlin.jvm.functions.Function0 {
}
