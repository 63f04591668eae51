// Stand-in for the abstract androidx.lifecycle.Lifecycle (its registry is Lifecycle): state, observers and the store of its coroutine scope.
package androidx.lifecycle;

public abstract class w_2 {
    /** Holds this lifecycle's coroutine scope once one is made. */
    public final a0_2 a = new a0_2();

    public abstract int getCurrentState();

    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);
}
