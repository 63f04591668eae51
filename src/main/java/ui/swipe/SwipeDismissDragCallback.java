/*
 * Drag callback that lets a view under a SwipeDismissBehavior be swiped sideways and dismissed.
 * Capture records the pointer and the view's starting left edge. While dragging, the position is
 * clamped to the allowed direction and the alpha fades with distance from that start. On release,
 * it decides dismissal from fling direction or, with no horizontal speed, from distance, then
 * settles the view one width off or back to its start.
 */
package ui.swipe;

import dragging.DragCallback;

import tasks.SettleTask;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends DragCallback {

    public final SwipeDismissBehavior behavior;
    /**
     * Left edge at capture. Every distance, clamp range and settle target is measured from it.
     */
    public int originalLeft;
    /**
     * -1 while no pointer holds the view, which lets tryCaptureView accept any pointer.
     */
    public int activePointer;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        activePointer = -1;
    }

    @Override
    public void onViewCaptured(View view, int pointerId) {
        activePointer = pointerId;
        originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // behavior.c is true only during the request that asks ancestors to stop intercepting
            // touch events.
            behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.c = false;
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top) {
        // Example with width 200, behavior.e 0.1 and behavior.f 0.6: the thresholds are 20 and
        // 120. A 70 px drag in either direction gives (70 - 20) / 100 = 0.5, so alpha is 0.5.
        final float startAlphaDistance = child.getWidth() * behavior.e;
        final float endAlphaDistance = child.getWidth() * behavior.f;
        final float startToCurrentDistance = Math.abs(left - originalLeft);
        if (startToCurrentDistance <= startAlphaDistance) {
            child.setAlpha(1f);
        } else if (startToCurrentDistance >= endAlphaDistance) {
            child.setAlpha(0f);
        } else {
            // We're somewhere in between, so we up the alpha based on where we are between our
            // sensitivity thresholds
            final float distance = (startToCurrentDistance - startAlphaDistance)
                    / (endAlphaDistance - startAlphaDistance);
            child.setAlpha(Math.min(Math.max(0f, 1f - distance), 1f));
        }
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        // Clearing the pointer lets any pointer capture the view on the next touch.
        activePointer = -1;
        final int childWidth = child.getWidth();
        int targetLeft;
        boolean dismiss = false;

        // A nonzero horizontal speed decides by direction alone, however short the drag. In RTL
        // layouts the velocity sign flips. A behavior.d outside the three constants never
        // dismisses on a fling.
        if (xvel != 0f) {
            final boolean isRtl =
                    child.getLayoutDirection()
                            == View.LAYOUT_DIRECTION_RTL;
            switch (behavior.d) {
                case SwipeDismissBehavior.SWIPE_DIRECTION_ANY:
                    dismiss = true;
                    break;
                case SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END:
                    if (isRtl) {
                        dismiss = xvel < 0f;
                    } else {
                        dismiss = xvel > 0f;
                    }
                    break;
                case SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START:
                    if (isRtl) {
                        dismiss = xvel > 0f;
                    } else {
                        dismiss = xvel < 0f;
                    }
                    break;
            }
        } else {
            final int distance = child.getLeft() - originalLeft;
            // With no horizontal speed, dismissal needs at least half the width in either
            // direction. For width 201 that is Math.round(100.5) = 101 px.
            final int thresholdDistance = Math.round(child.getWidth() * 0.5f);
            dismiss = Math.abs(distance) >= thresholdDistance;
        }
        if (dismiss) {
            // The target is one width to the right unless the fling was leftward or the view sits
            // left of its start. For example, xvel -300 settles at originalLeft - width.
            final boolean flingRight = !(xvel < 0f) && child.getLeft() >= originalLeft;
            targetLeft =
                    flingRight
                            ? originalLeft + childWidth
                            : originalLeft - childWidth;
        } else {
            // Else, reset back to the original left
            targetLeft = originalLeft;
        }

        // SettleTask is posted only when settleCapturedViewAt returns true, and it carries the
        // dismiss decision. A view already at its target is reported dismissed at once.
        if (behavior.a
                .settleCapturedViewAt(targetLeft, child.getTop())) {
            child.postOnAnimation(
                    new SettleTask(behavior, child, dismiss));
        } else if (dismiss && behavior.listener != null) {
            behavior.listener.accept(child);
        }
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // A second pointer cannot take a view another pointer already holds, and behavior.r must
        // also accept the child.
        return (activePointer == -1 || activePointer == pointerId)
                && behavior.r(child);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left) {
        final int min;
        final int max;

        final boolean isRtl =
                child.getLayoutDirection()
                        == View.LAYOUT_DIRECTION_RTL;

        // Example in LTR, start-to-end, with originalLeft 0 and width 300: left is kept within
        // 0..300, so a drag to -50 stays at 0. Any other behavior.d allows one width both ways.
        switch (behavior.d) {
            case SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END:
                if (isRtl) {
                    min = originalLeft - child.getWidth();
                    max = originalLeft;
                } else {
                    min = originalLeft;
                    max = originalLeft + child.getWidth();
                }
                break;
            case SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START:
                if (isRtl) {
                    min = originalLeft;
                    max = originalLeft + child.getWidth();
                } else {
                    min = originalLeft - child.getWidth();
                    max = originalLeft;
                }
                break;
            default:
                min = originalLeft - child.getWidth();
                max = originalLeft + child.getWidth();
                break;
        }

        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int clampViewPositionVertical(View child, int top) {
        // Doesn't clamp in vertical direction
        return child.getTop();
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // Same one-width span used by the horizontal clamp.
        return child.getWidth();
    }
}
