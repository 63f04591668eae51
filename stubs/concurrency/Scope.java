// Stand-in for kotlinx's CoroutineScope: where coroutines are launched, with its context.
package concurrency;

import coroutinecore.ExecutionContext;

public interface Scope {
    ExecutionContext getContext();
}
