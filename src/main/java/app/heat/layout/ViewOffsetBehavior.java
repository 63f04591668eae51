package app.heat.layout;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behavior that lets the parent lay out the View and then keeps it at the
 * position it was laid out at.
 */
public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {

    public ViewOffsetHelper viewOffsetHelper;

    /**
     * Lays out the child, records its top and left as the position to hold, and offsets it back
     * there. It always reports the layout as handled.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (viewOffsetHelper == null) {
            // The helper is created on the first layout only and stays bound to that first child,
            // so later calls read helper.view, not child.
            viewOffsetHelper = new ViewOffsetHelper(child);
        }
        // Remember the laid out position
        ViewOffsetHelper helper = viewOffsetHelper;
        View view = helper.view;
        helper.layoutTop = view.getTop();
        helper.offsetLeft = view.getLeft();
        // Move the view back to the remembered position
        ViewOffsetHelper current = viewOffsetHelper;
        View currentView = current.view;
        // Right after recording, the distance is zero, e.g. top 120 and layoutTop 120 give dy 0.
        int dy = 0 - (currentView.getTop() - current.layoutTop);
        currentView.offsetTopAndBottom(dy);
        currentView.offsetLeftAndRight(0 - (currentView.getLeft() - current.offsetLeft));
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Let the parent lay it out by default
        parent.onLayoutChild(child, layoutDirection);
    }

}
