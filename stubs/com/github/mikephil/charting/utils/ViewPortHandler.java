// Stand-in for MPAndroidChart's ViewPortHandler: the content rectangle data is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    public final RectF contentRect = new RectF();

    /** Bounds are widened by one pixel, so points on an edge still count as inside. */
    public boolean isInBoundsLeft(float x) {
        return contentRect.left <= x + 1f;
    }

    public boolean isInBoundsRight(float x) {
        return contentRect.right >= x - 1f;
    }

    public boolean isInBoundsY(float y) {
        return contentRect.top <= y + 1f && contentRect.bottom >= y - 1f;
    }
}
