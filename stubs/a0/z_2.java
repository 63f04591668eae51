// Stand-in for androidx.fragment.app.FragmentFactory: makes a fragment from its class name.
package a0;

public class z_2 {
  public static Class<?> c(ClassLoader classLoader, String className) {
    try {
      return Class.forName(className, false, classLoader);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("Unable to instantiate fragment " + className, e);
    }
  }

  public u_2 a(ClassLoader classLoader, String className) {
    try {
      return (u_2) c(classLoader, className).getConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Unable to instantiate fragment " + className, e);
    }
  }
}
