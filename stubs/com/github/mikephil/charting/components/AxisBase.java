// Stand-in for MPAndroidChart's AxisBase: an axis's range, labels, grid and formatter.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    public ValueFormatter valueFormatter = new ValueFormatter();
    public boolean drawLabels = true;
    public boolean drawGridLines = true;
    public int gridColor = Color.GRAY;
    /** In dp. */
    public float gridLineWidth = 1f;
    public int labelCount = 6;
    public boolean customAxisMin;
    public boolean customAxisMax;
    /**
     * Unlike setAxisMinimum in MPAndroidChart, writing this field leaves customAxisMin false, so
     * the next draw overwrites it.
     */
    public float axisMinimum;
    public float axisMaximum;
    public float axisRange;

    /** Lets the range follow the data again. */
    public void resetAxisRange() {
        customAxisMin = false;
        customAxisMax = false;
    }
}
