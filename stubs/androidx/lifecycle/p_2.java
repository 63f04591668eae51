// Stand-in for androidx.lifecycle.LifecycleCoroutineScopeImpl: a lifecycle's coroutine scope, cancelled when the lifecycle is destroyed.
package androidx.lifecycle;

import concurrency.ParentJob;
import concurrency.Scope;
import coroutinecore.ExecutionContext;

public final class p_2 implements Scope, LifecycleObserver {
    public final w_2 lifecycle;
    public final ExecutionContext context;

    public p_2(w_2 lifecycle, ExecutionContext context) {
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
}
