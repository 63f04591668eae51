/*
 * Builds real views in a CoordinatorLayout and prints what ViewOffsetBehavior, ViewOffsetHelper
 * and SwipeDismissBehavior do to them. It then prints each Priority's code in PriorityMapping and
 * the value mapped back from it. Nothing is asserted, so the printed output is the result. The
 * parent field is set in run and used by touch, so swipe only works after run has built the
 * layout. Idling the looper after each layout change or gesture lets posted layout and settle work
 * finish before positions are printed.
 */
package app.heat.layout;

import android.app.Activity;
import android.graphics.Insets;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.priority.PriorityMapping;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import transport.Priority;

/** Prints what each layout behaviour does on real views, and the priority codes. */
@RunWith(RobolectricTestRunner.class)
public class BehaviourExample {
    private CoordinatorLayout parent;

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new CoordinatorLayout(activity);
        View box = new View(activity);
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(200, 100);
        // The margins place the box for its first layout, which is printed below as left, top.
        lp.leftMargin = 10;
        lp.topMargin = 30;
        lp.behavior = new ViewOffsetBehavior() { };
        parent.addView(box, lp);
        View card = new View(activity);
        lp = new CoordinatorLayout.LayoutParams(400, 100);
        // With its top margin of 300 and height of 100, the card covers y 300 to 400. Touches at y
        // 350 therefore land on it and not on the box above.
        lp.topMargin = 300;
        SwipeDismissBehavior swipe = new SwipeDismissBehavior();
        swipe.listener = v -> System.out.println("  card dismissed");
        lp.behavior = swipe;
        parent.addView(card, lp);
        activity.setContentView(parent);
        ShadowLooper.idleMainLooper();

        System.out.println("ViewOffsetBehavior: box laid out at " + box.getLeft() + "," + box.getTop());
        // Adds 50 to the box's top. The relayout that follows shows whether the behaviour keeps
        // that offset.
        box.offsetTopAndBottom(50);
        System.out.println("  moved by 50: top " + box.getTop());
        parent.requestLayout();
        ShadowLooper.idleMainLooper();
        System.out.println("  after relayout: " + box.getLeft() + "," + box.getTop());

        FrameLayout bar = new FrameLayout(activity);
        bar.setLayoutParams(new FrameLayout.LayoutParams(-1, 56));
        // The helper is given the bar and 56, the bar's height. The print shows the bar's height
        // and top padding after a 24 px status bar inset.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(bar, new ViewOffsetHelper(bar, 56, 8));
        bar.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build());
        System.out.println("ViewOffsetHelper: 56 px bar, 24 px status bar -> height "
                + bar.getLayoutParams().height + ", top padding " + bar.getPaddingTop());

        System.out.println("SwipeDismissBehavior: card at left " + card.getLeft());
        // A slow drag: down at x 100, to 160 and then 140 within 20 ms, then held until lifted at
        // 1000 ms, a net move of 40 px.
        swipe(0, 100, 160, 140, 1000);
        System.out.println("  dragged 40 px and held: left " + card.getLeft() + ", alpha " + card.getAlpha());
        settle();
        System.out.println("  settled back: left " + card.getLeft() + ", alpha " + card.getAlpha());
        // A fast drag: 120 px to the right in 20 ms and lifted 10 ms later, which the print calls
        // a fling.
        swipe(2000, 100, 160, 220, 2030);
        System.out.println("  flung right: left " + card.getLeft() + ", alpha " + card.getAlpha());
        settle();
        System.out.println("  after settling: left " + card.getLeft() + ", alpha " + card.getAlpha());

        for (Priority p : Priority.values()) {
            int code = PriorityMapping.toValue(p);
            System.out.println("PriorityMapping: " + p + " -> " + code + " -> " + PriorityMapping.fromValue(code));
        }
        try {
            // 7 is expected to be refused with IllegalArgumentException. If it is accepted,
            // nothing is printed.
            PriorityMapping.fromValue(7);
        } catch (IllegalArgumentException e) {
            System.out.println("  7 rejected: " + e.getMessage());
        }
    }

    /** Down at x0, moves to x1 then x2 10 ms apart, lifts at x2 at time up (all at y 350). */
    private void swipe(long t, float x0, float x1, float x2, long up) {
        touch(MotionEvent.ACTION_DOWN, t, t, x0);
        touch(MotionEvent.ACTION_MOVE, t, t + 10, x1);
        touch(MotionEvent.ACTION_MOVE, t, t + 20, x2);
        touch(MotionEvent.ACTION_UP, t, up, x2);
    }

    private void touch(int action, long down, long time, float x) {
        MotionEvent e = MotionEvent.obtain(down, time, action, x, 350, 0);
        parent.dispatchTouchEvent(e);
        // The event goes back to the pool once it has been dispatched and must not be used after
        // this.
        e.recycle();
    }

    private static void settle() {
        // Advances the main looper by one second so that a settle animation can run to its end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
