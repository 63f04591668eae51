// Stand-in for the block a lifecycle scope launches to register itself: it watches the lifecycle while that lives, else cancels the scope.
package androidx.lifecycle;

import coroutinecore.Completion;
import coroutineimpl.SuspendBlock;
import kotlin.jvm.functions.Function2;

public final class o_2 extends SuspendBlock implements Function2 {
    public final p_2 scope;

    public o_2(p_2 scope, Completion completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public Completion create(Object value, Completion completion) {
        return new o_2(scope, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((o_2) create(value, (Completion) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        com.bumptech.glide.c_2.Z(result);
        if (scope.lifecycle.getCurrentState() >= Lifecycle.INITIALIZED) {
            scope.lifecycle.addObserver(scope);
        } else {
            scope.cancel();
        }
        return kotlin.Unit.INSTANCE;
    }
}
