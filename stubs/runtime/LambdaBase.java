// Stand-in for kotlin.jvm.internal.Lambda under its short name; hands on to it.
package runtime;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
