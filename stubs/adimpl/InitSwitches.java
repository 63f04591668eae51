// Stand-in for AdMob's initialization thread switches; both off, so the SDK initialises on the calling thread.
package adimpl;

import java.util.concurrent.atomic.AtomicReference;

public final class InitSwitches {
    public static final AtomicReference<Object> backgroundThread = new AtomicReference<>(Boolean.FALSE);
    public static final AtomicReference<Object> executorThread = new AtomicReference<>(Boolean.FALSE);
}
