// Stand-in for kotlinx's Dispatchers: the shared background dispatcher.
package concurrency;

import scheduling.Scheduler;

public final class Dispatch {
    public static final Scheduler scheduler = new Scheduler();

    private Dispatch() {
    }
}
