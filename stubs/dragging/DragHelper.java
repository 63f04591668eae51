// Stand-in for androidx.customview.widget.ViewDragHelper: drags a child of a parent from touch events and settles it over time.
package dragging;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class DragHelper {

    static final int SETTLE_MS = 200;
    static final int VELOCITY_WINDOW_MS = 100;

    final ViewGroup parent;
    final DragCallback callback;
    final int touchSlop;
    final int minVelocity;
    View captured;
    int state;
    float downX, lastX, lastY, anchorX, xvel;
    long lastTime, anchorTime;
    int startLeft, startTop, finalLeft, finalTop;
    long settleStart;

    public DragHelper(ViewGroup parent, DragCallback callback) {
        this.parent = parent;
        this.callback = callback;
        ViewConfiguration vc = ViewConfiguration.get(parent.getContext());
        touchSlop = vc.getScaledTouchSlop();
        minVelocity = vc.getScaledMinimumFlingVelocity();
    }

    /** Feeds one event; true while a drag is under way. */
    public boolean processTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        long t = ev.getEventTime();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                View child = childAt((int) x, (int) y);
                // Only the first pointer is followed; ViewDragHelper tracks each pointer as it
                // goes down and up.
                int id = ev.getPointerId(0);
                captured = null;
                setState(0);
                if (child != null && callback.tryCaptureView(child, id)) {
                    captured = child;
                    callback.onViewCaptured(child, id);
                }
                downX = lastX = anchorX = x;
                lastY = y;
                lastTime = anchorTime = t;
                xvel = 0f;
                break;
            case MotionEvent.ACTION_MOVE:
                if (captured == null) break;
                // Dragging starts only past the horizontal touch slop with a nonzero horizontal
                // range, whereas ViewDragHelper enters dragging as soon as it captures the view on
                // down.
                if (state != 1) {
                    if (Math.abs(x - downX) <= touchSlop || callback.getViewHorizontalDragRange(captured) <= 0) break;
                    setState(1);
                }
                int left = callback.clampViewPositionHorizontal(captured, captured.getLeft() + Math.round(x - lastX));
                int top = callback.clampViewPositionVertical(captured, captured.getTop() + Math.round(y - lastY));
                moveTo(left, top);
                track(x, y, t);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == 1) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) track(x, y, t);
                    else xvel = 0f;
                    if (Math.abs(xvel) < minVelocity) xvel = 0f;
                    // Vertical velocity is always 0 here, while ViewDragHelper passes the tracked
                    // vertical velocity.
                    callback.onViewReleased(captured, xvel, 0f);
                    if (state == 1) setState(0);
                }
                break;
        }
        return state == 1;
    }

    /** Starts moving the captured view to the given spot; false when it is there already. */
    public boolean settleCapturedViewAt(int left, int top) {
        if (captured == null) throw new IllegalStateException("No view captured");
        startLeft = captured.getLeft();
        startTop = captured.getTop();
        finalLeft = left;
        finalTop = top;
        if (startLeft == left && startTop == top) {
            setState(0);
            return false;
        }
        settleStart = SystemClock.uptimeMillis();
        setState(2);
        return true;
    }

    /** One settle step by the clock; true while the view is still on its way. */
    public boolean continueSettling() {
        if (state != 2 || captured == null) return false;
        // Settling is a fixed 200 ms linear move, unlike ViewDragHelper, whose scroller times it
        // by distance and velocity.
        float f = Math.min(1f, (SystemClock.uptimeMillis() - settleStart) / (float) SETTLE_MS);
        moveTo(startLeft + Math.round((finalLeft - startLeft) * f), startTop + Math.round((finalTop - startTop) * f));
        if (f < 1f) return true;
        setState(0);
        return false;
    }

    void moveTo(int left, int top) {
        int dx = left - captured.getLeft();
        int dy = top - captured.getTop();
        if (dx == 0 && dy == 0) return;
        captured.offsetLeftAndRight(dx);
        captured.offsetTopAndBottom(dy);
        callback.onViewPositionChanged(captured, left, top);
    }

    // Velocity over the samples of roughly the last 100 ms.
    void track(float x, float y, long t) {
        if (t - anchorTime > VELOCITY_WINDOW_MS) {
            anchorX = lastX;
            anchorTime = lastTime;
        }
        xvel = t > anchorTime ? (x - anchorX) * 1000f / (t - anchorTime) : 0f;
        lastX = x;
        lastY = y;
        lastTime = t;
    }

    void setState(int s) {
        if (state == s) return;
        state = s;
        callback.onViewDragStateChanged(s);
    }

    View childAt(int x, int y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View c = parent.getChildAt(i);
            if (x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom()) return c;
        }
        return null;
    }
}
