// Stand-in for Play services' Task implementation: holds the outcome and runs each listener on its executor once the task ends.
package D2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class r_2 extends tasks.PendingTask {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public r_2 addOnSuccessListener(Executor executor, SuccessListener listener) {
        return whenDone(executor, () -> {
            if (getException() == null) {
                listener.onSuccess(getResult());
            }
        });
    }

    @Override
    public r_2 addOnFailureListener(Executor executor, e_2 listener) {
        return whenDone(executor, () -> {
            Exception failure = getException();
            if (failure != null) {
                listener.e(failure);
            }
        });
    }

    @Override
    public r_2 addOnCompleteListener(Executor executor, CompleteListener listener) {
        return whenDone(executor, () -> listener.onComplete(this));
    }

    public r_2 c(Executor executor, SuccessListener listener) {
        return addOnSuccessListener(executor, listener);
    }

    public r_2 b(Executor executor, e_2 listener) {
        return addOnFailureListener(executor, listener);
    }

    /** A complete listener run on the main thread. */
    public r_2 a(CompleteListener listener) {
        return addOnCompleteListener(k_2.a, listener);
    }

    private r_2 whenDone(Executor executor, Runnable action) {
        Runnable dispatch = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                waiting.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }

    boolean finish(Object result, Exception exception) {
        List<Runnable> ready;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable dispatch : ready) {
            dispatch.run();
        }
        return true;
    }
}
