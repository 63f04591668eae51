// Stand-in for Play services' Task: a result that arrives later, with success and failure listeners.
package tasks;

import java.util.concurrent.Executor;

public abstract class Task {
    /** Told the result of a task that succeeded. */
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    /** Told when a task has ended, either way. */
    public interface CompleteListener {
        void onComplete(Task task);
    }

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract Task addOnSuccessListener(Executor executor, SuccessListener listener);

    public abstract Task addOnFailureListener(Executor executor, D2.e_2 listener);

    public abstract Task addOnCompleteListener(Executor executor, CompleteListener listener);
}
