// Stand-in for Play services' OnFailureListener: told the exception of a task that failed.
package D2;

public interface e_2 {
    void e(Exception exception);
}
