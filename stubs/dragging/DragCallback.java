// Stand-in for androidx.customview.widget.ViewDragHelper.Callback: what a drag helper asks and tells while one child is dragged.
package dragging;

import android.view.View;

public abstract class DragCallback {

    public abstract boolean tryCaptureView(View child, int pointerId);

    public void onViewCaptured(View child, int pointerId) {
    }

    /** 0 idle, 1 dragging, 2 settling. */
    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View child, int left, int top) {
    }

    public void onViewReleased(View child, float xvel, float yvel) {
    }

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }
}
