// Stand-in for MPAndroidChart's IMarker: a view drawn at a highlighted point.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {
    void setChartView(LineChart chart);

    /**
     * This takes only the entry, where MPAndroidChart's refreshContent also receives the
     * Highlight.
     */
    void refreshContent(Entry entry);

    MPPointF getOffset();

    void draw(Canvas canvas, float posX, float posY);
}
