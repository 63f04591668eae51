// Stand-in for short-named library helpers: a null check (s), the app's version code and name (J, V), a failed task (E) and listOf (Z).
package t2;

public class c_2 {
    /** Preconditions.checkNotNull: the reference, or a NullPointerException with the message. */
    public static Object s(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** The app's version code, 0 when unknown. */
    public static long J(android.content.Context context) {
        android.content.pm.PackageInfo info = packageInfo(context);
        return info == null ? 0L : info.getLongVersionCode();
    }

    /** The app's version name, "" when unknown. */
    public static String V(android.content.Context context) {
        android.content.pm.PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static android.content.pm.PackageInfo packageInfo(android.content.Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Tasks.forException: a task already failed with the exception. */
    public static com.google.android.gms.tasks.Task E(Exception exception) {
        com.google.android.gms.tasks.TaskCompletionSource source = new com.google.android.gms.tasks.TaskCompletionSource();
        source.setException(exception);
        return source.getTask();
    }

    /** A one-element list. */
    public static <T> java.util.List<T> Z(T element) {
        return java.util.Collections.singletonList(element);
    }
}
