// Stand-in for Play services' TaskExecutors: the main-thread executor.
package tasks;

public final class TaskExecutors {
    public static final TaskExecutor MAIN_THREAD = D2.k_2.a;
}
