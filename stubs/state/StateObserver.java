// Stand-in for androidx.savedstate's Recreator (kind 0): on its owner's creation it re-makes the classes saved for recreation (none here) and stops watching.
package state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StateObserver implements LifecycleEventObserver {
    public StateObserver(int kind, LifecycleOwner owner) {
    }

    @Override
    public void onStateChanged(LifecycleOwner source, int state) {
        if (state == Lifecycle.CREATED) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
