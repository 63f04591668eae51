// Stand-in for the executor type of Play services' TaskExecutors.
package tasks;

public interface TaskExecutor extends Executor {
}
