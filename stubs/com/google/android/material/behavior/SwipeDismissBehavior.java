// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior: feeds its child's touch events to a drag helper whose callback swipes the child away or settles it back.
package com.google.android.material.behavior;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import dragging.DragHelper;

import java.util.function.Consumer;

import ui.swipe.SwipeDismissDragCallback;

public class SwipeDismissBehavior extends CoordinatorLayout.Behavior {

    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    public DragHelper a;
    /** True while the callback asks the parent not to intercept. */
    public boolean c;
    public int d = SWIPE_DIRECTION_ANY;
    /** Fade start and end, as fractions of the child's width. */
    public float e = 0f;
    public float f = 0.5f;
    /** Told when a child has been swiped away. */
    public Consumer<View> listener;
    boolean handling;

    public boolean r(View view) {
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Material clears this flag on ACTION_UP or ACTION_CANCEL and skips the helper while c
            // is set. Here the flag lasts until the next ACTION_DOWN, and this method never reads
            // c.
            handling = ev.getX() >= child.getLeft() && ev.getX() < child.getRight()
                    && ev.getY() >= child.getTop() && ev.getY() < child.getBottom();
        }
        if (!handling) return false;
        if (a == null) a = new DragHelper(parent, new SwipeDismissDragCallback(this));
        return a.processTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return onInterceptTouchEvent(parent, child, ev) || handling;
    }
}
