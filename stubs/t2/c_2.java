// Stand-in for a short-named library helper class.
package t2;

public class c_2 {
    /** Preconditions.checkNotNull: the reference, or a NullPointerException with the message. */
    public static Object s(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
