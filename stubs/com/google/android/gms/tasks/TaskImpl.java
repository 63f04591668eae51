// Stand-in for Play services' Task implementation: holds the outcome and runs each listener on its executor once the task ends.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

final class TaskImpl extends Task {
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
            // A failed task throws IllegalStateException here, while Play services throws
            // RuntimeExecutionException. Play services also throws CancellationException for a
            // cancelled task, which this stub cannot represent.
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return whenDone(executor, () -> {
            if (getException() == null) {
                listener.onSuccess(getResult());
            }
        });
    }

    @Override
    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return whenDone(executor, () -> {
            Exception failure = getException();
            if (failure != null) {
                listener.onFailure(failure);
            }
        });
    }

    @Override
    public Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return whenDone(executor, () -> listener.onComplete(this));
    }

    private Task whenDone(Executor executor, Runnable action) {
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
