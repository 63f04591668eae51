// Stand-in for AdMob's initialization runnable, run on a background or worker executor.
package mobileads;

public final class InitTask implements Runnable {
    private final SdkManager manager;

    /** kind: 1 background thread, 0 worker; both initialise the same way. */
    public InitTask(SdkManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.initializeNow();
    }
}
