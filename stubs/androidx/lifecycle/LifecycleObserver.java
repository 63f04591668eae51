// Stand-in for androidx.lifecycle.LifecycleEventObserver: told of each lifecycle state change.
package androidx.lifecycle;

public interface LifecycleObserver {
    void onStateChanged(LifecycleOwner source, int state);
}
