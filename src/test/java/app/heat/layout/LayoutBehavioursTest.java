/*
 * Each test builds a real view tree in a Robolectric activity and drives it through platform
 * calls: layout passes, inset dispatch or synthetic touch events. clock gives every event a known
 * time, so drag velocity is fixed by the test. child replaces activity and parent on each call, so
 * touches go only to the latest child.
 */
package app.heat.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.graphics.Insets;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.priority.PriorityMapping;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import transport.Priority;

/** The layout behaviours and priority codes through their callers: the coordinator layout, the swipe behaviour's drag helper, the transport code. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBehavioursTest {
    private Activity activity;
    private CoordinatorLayout parent;
    /**
     * Every dismissed view is appended here, so the tests can check both order and count.
     */
    private final List<View> dismissed = new ArrayList<>();
    /**
     * Event time in milliseconds. swipe moves it forward by known steps.
     */
    private long clock;

    private View child(int width, int left, int top, CoordinatorLayout.Behavior behavior) {
        // A fresh activity and coordinator on every call keeps earlier children out of later
        // layout and touch dispatch.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new CoordinatorLayout(activity);
        View view = new View(activity);
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(width, 100);
        lp.leftMargin = left;
        lp.topMargin = top;
        lp.behavior = behavior;
        parent.addView(view, lp);
        activity.setContentView(parent);
        // Idling runs the layout pass before the test reads positions.
        ShadowLooper.idleMainLooper();
        return view;
    }

    @Test
    public void offsetBehaviourKeepsChildAtItsLaidOutPlace() {
        View box = child(200, 10, 30, new ViewOffsetBehavior() { });
        assertEquals(10, box.getLeft());
        assertEquals(30, box.getTop());
        // Moving the view by hand and laying out again shows the behaviour restoring left 10 and
        // top 30, with bottom at 30 plus height 100.
        box.offsetTopAndBottom(50);
        box.offsetLeftAndRight(-5);
        parent.requestLayout();
        ShadowLooper.idleMainLooper();
        assertEquals(10, box.getLeft());
        assertEquals(30, box.getTop());
        assertEquals(130, box.getBottom());
    }

    @Test
    public void offsetHelperGivesBarTheTopInset() {
        FrameLayout bar = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
        bar.setLayoutParams(new FrameLayout.LayoutParams(-1, 56));
        bar.setPadding(3, 0, 4, 5);
        // The expected numbers follow from the arguments: height 56 + 24 = 80 and top padding 24 +
        // 8 = 32. Left and bottom padding stay as they were set.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(bar, new ViewOffsetHelper(bar, 56, 8));
        insets(bar, 24);
        assertEquals(80, bar.getLayoutParams().height);
        assertEquals(32, bar.getPaddingTop());
        assertEquals(3, bar.getPaddingLeft());
        assertEquals(5, bar.getPaddingBottom());
        // A negative base height leaves the height alone.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(bar, new ViewOffsetHelper(bar, -1, 0));
        // Top padding becomes the new inset 10 plus 0. It replaces the earlier 32 rather than
        // adding to it.
        insets(bar, 10);
        assertEquals(80, bar.getLayoutParams().height);
        assertEquals(10, bar.getPaddingTop());
    }

    private static void insets(View view, int top) {
        // A bottom navigation inset of 48 is included, and bottom padding must still stay 5.
        view.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, top, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
    }

    private View card(int direction) {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.d = direction;
        // The listener appends each view the behaviour dismisses to dismissed.
        behavior.listener = dismissed::add;
        // Cards are 400 wide at the origin, so half their width is 200.
        return child(400, 0, 0, behavior);
    }

    /** Down at the first x, moves 10 ms apart, lifts at the last x after holdMs. */
    private void swipe(long holdMs, float... xs) {
        touch(MotionEvent.ACTION_DOWN, xs[0]);
        for (int i = 1; i < xs.length; i++) {
            clock += 10;
            touch(MotionEvent.ACTION_MOVE, xs[i]);
        }
        clock += holdMs;
        touch(MotionEvent.ACTION_UP, xs[xs.length - 1]);
        // Idling one second lets the settle animation finish before positions are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void touch(int action, float x) {
        // All events use y 50, inside the card's 100 height, so only x changes.
        MotionEvent e = MotionEvent.obtain(0, clock, action, x, 50, 0);
        parent.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void swipeDismissesByVelocityOrHalfWidthElseSettlesBack() {
        View flung = card(SwipeDismissBehavior.SWIPE_DIRECTION_ANY);
        // A fast swipe: 100 px of moves in 30 ms and a lift 10 ms later. Velocity alone dismisses
        // it, though 100 px is below half of 400.
        swipe(10, 100, 140, 180, 200);
        assertEquals(400, flung.getLeft());
        assertEquals(0f, flung.getAlpha(), 0f);
        assertEquals(List.of(flung), dismissed);

        View dragged = card(SwipeDismissBehavior.SWIPE_DIRECTION_ANY);
        // A slow drag: the lift comes 800 ms after the last move, so velocity is near zero. The
        // 230 px leftward drag still exceeds half width, so the card leaves at -400.
        swipe(800, 300, 200, 100, 70);
        assertEquals(-400, dragged.getLeft());
        assertEquals(List.of(flung, dragged), dismissed);

        View view = card(SwipeDismissBehavior.SWIPE_DIRECTION_ANY);
        // A slow drag of 80 px, under half width, so the card settles back to 0 with full alpha.
        swipe(800, 100, 150, 180);
        assertEquals(0, view.getLeft());
        assertEquals(1f, view.getAlpha(), 0f);

        // Start to end only: a leftward fling is not a dismissal.
        view = card(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
        // The moves are -100, +60 and -10, so the fling ends leftward.
        swipe(10, 300, 200, 260, 250);
        assertEquals(0, view.getLeft());
        assertEquals(2, dismissed.size());

        // Held at the clamp edge, one width off: nothing is left to settle, yet it is dismissed.
        View edge = card(SwipeDismissBehavior.SWIPE_DIRECTION_ANY);
        // 550 - 50 = 500 px of drag is clamped to 400, so left ends exactly one card width over.
        swipe(800, 50, 250, 450, 550);
        assertEquals(400, edge.getLeft());
        assertEquals(List.of(flung, dragged, edge), dismissed);
    }

    @Test
    public void priorityCodesRoundTripAndUnknownCodesAreRejected() {
        // The array index is the code, so the loop checks both directions of the mapping for codes
        // 0, 1 and 2.
        Priority[] byCode = {Priority.DEFAULT, Priority.VERY_LOW, Priority.HIGHEST};
        for (int code = 0; code < 3; code++) {
            assertEquals(code, PriorityMapping.toValue(byCode[code]));
            assertEquals(byCode[code], PriorityMapping.fromValue(code));
        }
        assertEquals("Unknown Priority for value 3",
                assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3)).getMessage());
        // null has no code and is rejected with IllegalStateException, not
        // IllegalArgumentException.
        assertThrows(IllegalStateException.class, () -> PriorityMapping.toValue(null));
    }
}
