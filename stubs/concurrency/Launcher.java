// Stand-in for kotlinx's launch builder: starts a block as a child coroutine of a scope, on the context's dispatcher.
package concurrency;

import contexts.ContextOps;
import coroutinecore.Completion;
import coroutinecore.ExecutionContext;
import coroutinestate.SuspendMarker;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;

public final class Launcher {
    private Launcher() {
    }

    /**
     * Runs block(scope, coroutine) as a new coroutine; defaults bit 1 means no context was given
     * (the scope's own is used). A failure other than cancellation is thrown as uncaught.
     */
    public static ParentJob launch(Scope scope, ExecutionContext context, Function2 block, int defaults) {
        ExecutionContext scopeContext = scope.getContext();
        ExecutionContext merged = (defaults & 1) != 0 || context == null ? scopeContext : ContextOps.plus(scopeContext, context);
        Coroutine coroutine = new Coroutine(merged);
        merged.dispatch(() -> {
            if (coroutine.isCancelled()) {
                return;
            }
            Object outcome;
            try {
                outcome = block.invoke(scope, coroutine);
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            if (outcome != SuspendMarker.COROUTINE_SUSPENDED) {
                coroutine.resumeWith(outcome);
            }
        });
        return coroutine;
    }

    static final class Coroutine extends ParentJob implements Completion {
        private final ExecutionContext context;

        Coroutine(ExecutionContext parent) {
            super(parent.job());
            context = ContextOps.plus(parent, this);
        }

        @Override
        public ExecutionContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            // On such a failure kotlinx also cancels a plain parent Job, but this stub only
            // rethrows on the resuming thread and leaves the parent running.
            if (result instanceof Result.Failure && !(((Result.Failure) result).exception instanceof CancellationException)) {
                ResultKt.throwOnFailure(result);
            }
        }
    }
}
