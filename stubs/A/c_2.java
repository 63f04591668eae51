// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior: the hooks a coordinator layout calls for a child.
package A;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class c_2 {

    /** onLayoutChild: true when the behaviour laid the child out itself. */
    public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }
}
