// Stand-in for Play services' Task under another name: the same task, with listeners added under these names.
package tasks;

public abstract class PendingTask extends Task {
    public Task addSuccessListener(TaskExecutor executor, SuccessListener listener) {
        return addOnSuccessListener(executor, listener);
    }

    public Task addFailureListener(TaskExecutor executor, D2.e_2 listener) {
        return addOnFailureListener(executor, listener);
    }
}
