// Stand-in for kotlinx's CancellableContinuationImpl: a suspended call that resumes its coroutine once, with a value or with the cancellation of its job.
package concurrency;

import coroutinecore.Completion;
import coroutinecore.ExecutionContext;
import coroutinestate.SuspendMarker;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;

public final class SuspendedCall implements Completion {
    private final Completion delegate;
    private boolean suspended;
    private boolean resumed;
    private Object result;

    public SuspendedCall(Completion delegate) {
        this.delegate = delegate;
    }

    @Override
    public ExecutionContext getContext() {
        return delegate.getContext();
    }

    /** Makes a cancellation of the coroutine's job resume this call with it. */
    public void prepare() {
        ParentJob job = getContext().job();
        if (job != null) {
            job.invokeOnCancel(() -> resumeWith(ResultKt.createFailure(new CancellationException("Job was cancelled"))));
        }
    }

    /** The outcome when already resumed (a failure is thrown); else SUSPENDED, and the resume goes to the coroutine. */
    public synchronized Object getResult() {
        if (resumed) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        suspended = true;
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public void resumeWith(Object value) {
        synchronized (this) {
            if (resumed) {
                return;
            }
            resumed = true;
            result = value;
            if (!suspended) {
                return;
            }
        }
        // kotlinx resumes through the coroutine's dispatcher, but this stub calls the delegate
        // directly on the resuming thread unless the delegate itself dispatches.
        delegate.resumeWith(value);
    }
}
