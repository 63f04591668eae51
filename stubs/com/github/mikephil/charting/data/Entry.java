// Stand-in for MPAndroidChart's Entry: one point, x and y in chart units.
package com.github.mikephil.charting.data;

public class Entry {
    public float xValue;
    public float yValue;

    public Entry(float xValue, float yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }
}
