// Stand-in for kotlin's Reflection.getOrCreateKotlinClass.
package runtime;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassToken of(Class type) {
        return new ClassToken(type);
    }
}
