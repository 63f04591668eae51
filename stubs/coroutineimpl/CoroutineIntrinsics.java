// Stand-in for kotlin's coroutine intrinsics (kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted).
package coroutineimpl;

import coroutinecore.Completion;

public final class CoroutineIntrinsics {
    /** The coroutine's continuation that resumes it through its dispatcher. */
    public static Completion intercepted(Completion continuation) {
        return continuation instanceof SuspendBlock ? ((SuspendBlock) continuation).intercepted() : continuation;
    }
}
