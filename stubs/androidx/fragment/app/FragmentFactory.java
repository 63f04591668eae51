// Stand-in for androidx.fragment.app.FragmentFactory: makes a fragment from its class name.
package androidx.fragment.app;

public class FragmentFactory {
  public static Class<?> loadFragmentClass(ClassLoader classLoader, String className) {
    try {
      return Class.forName(className, false, classLoader);
    } catch (ClassNotFoundException e) {
      // Throws IllegalStateException here, whereas androidx throws Fragment.InstantiationException
      // and also caches the classes it loads.
      throw new IllegalStateException("Unable to instantiate fragment " + className, e);
    }
  }

  /** Makes the named fragment with its no-argument constructor; the app's factory overrides it. */
  public Fragment instantiate(ClassLoader classLoader, String className) {
    try {
      return (Fragment) loadFragmentClass(classLoader, className).getConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Unable to instantiate fragment " + className, e);
    }
  }
}
