// Stand-in for kotlinx's default scheduler (Dispatchers.Default): runs coroutine steps on a background pool.
package scheduling;

import coroutinecore.ExecutionContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Scheduler extends ExecutionContext {
    private final ExecutorService pool = Executors.newCachedThreadPool();

    @Override
    public ExecutionContext dispatcher() {
        return this;
    }

    @Override
    public void dispatch(Runnable step) {
        pool.execute(step);
    }
}
