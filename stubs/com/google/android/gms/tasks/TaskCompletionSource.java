// Stand-in for Play services' TaskCompletionSource: the side that ends its task.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    private final TaskImpl task = new TaskImpl();

    public Task getTask() {
        return task;
    }

    /** Ends the task with a result; false when it had already ended. */
    public boolean setResult(Object result) {
        // A second call returns false here, while Play services' setResult throws.
        return task.finish(result, null);
    }

    /** Ends the task with a failure; false when it had already ended. */
    public boolean setException(Exception exception) {
        return task.finish(null, exception);
    }
}
