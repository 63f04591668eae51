// Stand-in for CoroutineContext.plus: two contexts joined, the right one's elements winning.
package contexts;

import concurrency.ParentJob;
import coroutinecore.ExecutionContext;

public final class ContextOps {
    private ContextOps() {
    }

    public static ExecutionContext plus(ExecutionContext left, ExecutionContext right) {
        return new ExecutionContext() {
            @Override
            public ParentJob job() {
                return right.job() != null ? right.job() : left.job();
            }

            @Override
            public ExecutionContext dispatcher() {
                return right.dispatcher() != null ? right.dispatcher() : left.dispatcher();
            }
        };
    }
}
