// Stand-in for Play services' TaskCompletionSource: the side that ends its task `a`.
package D2;

public class j_2 {
    public final r_2 a = new r_2();

    /** Ends the task with a result; false when it had already ended. */
    public boolean setResult(Object result) {
        return a.finish(result, null);
    }

    /** Ends the task with a failure; false when it had already ended. */
    public boolean setException(Exception exception) {
        return a.finish(null, exception);
    }
}
