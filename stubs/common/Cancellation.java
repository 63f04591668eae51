// Stand-in for Play services' CancellationTokenSource, which is also its own token: cancel() tells what registered.
package common;

import java.util.ArrayList;
import java.util.List;

public final class Cancellation {
    public final Object token = this;
    private final List<Runnable> onCancel = new ArrayList<>();
    private boolean cancelled;

    /** kind: the code's number for a source; there is one kind. */
    public Cancellation(int kind) {
    }

    public void cancel() {
        List<Runnable> actions;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            actions = new ArrayList<>(onCancel);
            onCancel.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }

    /** Runs action on cancel, at once when already cancelled. */
    public void onCanceled(Runnable action) {
        synchronized (this) {
            if (!cancelled) {
                onCancel.add(action);
                return;
            }
        }
        action.run();
    }
}
