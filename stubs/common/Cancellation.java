// Stand-in for Play services' CancellationTokenSource, which is also its own token: cancel() tells what registered.
package common;

import concurrency.ParentJob;

public final class Cancellation {
    public final Object token = this;
    /** Cancelled once, it runs the registered actions (the same once-only cancel as a coroutine job). */
    private final ParentJob job = new ParentJob();

    /** kind: the code's number for a source; there is one kind. */
    public Cancellation(int kind) {
    }

    public void cancel() {
        job.cancel();
    }

    /** Runs action on cancel, at once when already cancelled. */
    public void onCanceled(Runnable action) {
        job.invokeOnCancel(action);
    }
}
