// Stand-in for androidx.lifecycle.LifecycleEventObserver: told of each lifecycle state change.
package androidx.lifecycle;

public interface LifecycleEventObserver {
    /**
     * Gets a lifecycle state here, where the library's LifecycleEventObserver gets a
     * Lifecycle.Event.
     */
    void onStateChanged(LifecycleOwner source, int state);
}
