// Stand-in for the executor type of Play services' TaskExecutors.
package tasks;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
