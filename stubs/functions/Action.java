// Stand-in for kotlin's Function0 under another name: a function of no arguments.
package functions;

public interface Action extends kotlin.jvm.functions.Function0 {
}
