// Stand-in for androidx.lifecycle.LifecycleCoroutineScopeImpl: a lifecycle's coroutine scope, cancelled when the lifecycle is destroyed, with the block it launches to register itself.
package androidx.lifecycle;

import concurrency.ParentJob;
import concurrency.Scope;
import coroutinecore.Completion;
import coroutinecore.ExecutionContext;
import coroutineimpl.SuspendBlock;
import kotlin.jvm.functions.Function2;

public final class LifecycleCoroutineScopeImpl implements Scope, LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public final ExecutionContext context;

    public LifecycleCoroutineScopeImpl(Lifecycle lifecycle, ExecutionContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
        if (lifecycle.getCurrentState() == Lifecycle.DESTROYED) {
            cancel();
        }
    }

    @Override
    public ExecutionContext getContext() {
        return context;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, int state) {
        if (lifecycle.getCurrentState() <= Lifecycle.DESTROYED) {
            lifecycle.removeObserver(this);
            cancel();
        }
    }

    void cancel() {
        ParentJob job = context.job();
        if (job != null) {
            job.cancel();
        }
    }

    /** The block the scope launches to register itself: it watches the lifecycle while that lives, else cancels the scope. */
    public static final class RegisterBlock extends SuspendBlock implements Function2 {
        public final LifecycleCoroutineScopeImpl scope;

        public RegisterBlock(LifecycleCoroutineScopeImpl scope, Completion completion) {
            super(completion);
            this.scope = scope;
        }

        @Override
        public Completion create(Object value, Completion completion) {
            return new RegisterBlock(scope, completion);
        }

        @Override
        public Object invoke(Object value, Object completion) {
            return ((RegisterBlock) create(value, (Completion) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            if (scope.lifecycle.getCurrentState() >= Lifecycle.INITIALIZED) {
                scope.lifecycle.addObserver(scope);
            } else {
                scope.cancel();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
