// Stand-in for MPAndroidChart's XAxis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** Degrees the default x labels are turned by. */
    public float labelRotationAngle;
}
