// Stand-in for MPAndroidChart's ChartAnimator: the phase drawn y values are scaled by.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    /**
     * This stub never animates the phase, so it stays 1.
     */
    public float phaseY = 1f;
}
