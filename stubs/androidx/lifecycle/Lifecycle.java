// Stand-in for androidx.lifecycle.Lifecycle and LifecycleRegistry: holds a state, tells observers of changes and stores its coroutine scope.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    /** Holds this lifecycle's coroutine scope once one is made. */
    public final AtomicReference internalScopeRef = new AtomicReference();

    public final LifecycleOwner owner;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private int state = INITIALIZED;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public int getCurrentState() {
        return state;
    }

    public boolean isAtLeast(int wanted) {
        return state >= wanted;
    }

    public void addObserver(LifecycleEventObserver observer) {
        observers.add(observer);
        observer.onStateChanged(owner, state);
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    /**
     * Observers get only the new state, skipping any in between, and addObserver sends the current
     * state once, whereas androidx steps through each state in turn.
     */
    public void setCurrentState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, newState);
        }
    }
}
