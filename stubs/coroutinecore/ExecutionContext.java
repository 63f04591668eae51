// Stand-in for kotlin.coroutines.CoroutineContext: the job and the dispatcher a coroutine runs with.
package coroutinecore;

import concurrency.ParentJob;

public class ExecutionContext {
    /** The job whose cancellation stops coroutines of this context, or null. */
    public ParentJob job() {
        return null;
    }

    /** The element that runs this context's steps, or null to run them in place. */
    public ExecutionContext dispatcher() {
        return null;
    }

    /** Runs one step of a coroutine of this context through its dispatcher. */
    public void dispatch(Runnable step) {
        ExecutionContext dispatcher = dispatcher();
        if (dispatcher == null) {
            step.run();
        } else {
            dispatcher.dispatch(step);
        }
    }
}
