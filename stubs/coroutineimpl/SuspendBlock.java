// Stand-in for kotlin's SuspendLambda: a suspendable block run as a state machine; each resume runs its next step, and its outcome goes on to the completion.
package coroutineimpl;

import coroutinecore.Completion;
import coroutinecore.ExecutionContext;
import coroutinestate.SuspendMarker;

import kotlin.ResultKt;

public abstract class SuspendBlock implements Completion {
    public final Completion completion;

    protected SuspendBlock(Completion completion) {
        this.completion = completion;
    }

    public abstract Completion create(Object value, Completion completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public ExecutionContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        // Kotlin unrolls the completion chain in a loop, but here each completion is called
        // recursively, so long chains deepen the stack.
        completion.resumeWith(outcome);
    }

    /** This block with each resume sent through its context's dispatcher. */
    public final Completion intercepted() {
        return new Completion() {
            @Override
            public ExecutionContext getContext() {
                return SuspendBlock.this.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                getContext().dispatch(() -> SuspendBlock.this.resumeWith(result));
            }
        };
    }
}
