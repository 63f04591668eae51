// Stand-in for kotlinx's Job (JobImpl): cancelled once, it tells its children and handlers.
package concurrency;

import coroutinecore.ExecutionContext;

import java.util.ArrayList;
import java.util.List;

public class ParentJob extends ExecutionContext {
    private final List<Runnable> cancelHandlers = new ArrayList<>();
    private boolean cancelled;

    public ParentJob() {
    }

    /** A child job, cancelled with its parent. */
    public ParentJob(ParentJob parent) {
        if (parent != null) {
            parent.invokeOnCancel(this::cancel);
        }
    }

    @Override
    public ParentJob job() {
        return this;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    /** Runs handler on cancellation, or now when already cancelled. */
    public void invokeOnCancel(Runnable handler) {
        synchronized (this) {
            if (!cancelled) {
                cancelHandlers.add(handler);
                return;
            }
        }
        handler.run();
    }

    /**
     * Unlike a kotlinx job, a job here has no completed state: cancel only sets the flag and runs
     * each handler once.
     */
    public void cancel() {
        List<Runnable> handlers;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            handlers = new ArrayList<>(cancelHandlers);
            cancelHandlers.clear();
        }
        for (Runnable handler : handlers) {
            handler.run();
        }
    }
}
