// Stand-in for SwipeDismissBehavior's settle runnable: steps the drag helper each frame, then reports a dismissal.
package tasks;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SettleTask implements Runnable {

    final SwipeDismissBehavior behavior;
    final View view;
    final boolean dismiss;

    public SettleTask(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.a != null && behavior.a.continueSettling()) {
            view.postOnAnimation(this);
        } else if (dismiss && behavior.listener != null) {
            behavior.listener.accept(view);
        }
    }
}
