// Stand-in for kotlin's KClass handle on a Java class.
package runtime;

public final class ClassToken {
    public final Class type;

    public ClassToken(Class type) {
        this.type = type;
    }
}
