// Stand-in for MPAndroidChart's Transformer: maps chart values to pixels of the content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    // Doubles keep epoch-millisecond x values exact enough for pixel positions.
    private double xMin, yMin, scaleX = 1, scaleY = 1, left, bottom;

    public void prepare(float xMin, float xRange, float yMin, float yRange, ViewPortHandler viewPort) {
        RectF r = viewPort.contentRect;
        this.xMin = xMin;
        this.yMin = yMin;
        this.scaleX = r.width() / (double) xRange;
        this.scaleY = r.height() / (double) yRange;
        this.left = r.left;
        this.bottom = r.bottom;
    }

    /** Converts x, y pairs in place. */
    public void pointValuesToPixel(float[] points) {
        // No zoom or pan matrix applies here, unlike MPAndroidChart's Transformer; values map
        // straight onto the content rectangle.
        for (int i = 0; i + 1 < points.length; i += 2) {
            points[i] = (float) (left + (points[i] - xMin) * scaleX);
            points[i + 1] = (float) (bottom - (points[i + 1] - yMin) * scaleY);
        }
    }
}
