// Stand-in for MPAndroidChart's BarLineChartTouchListener: a tap highlights the nearest entry.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.charts.LineChart;

public class BarLineChartTouchListener implements View.OnTouchListener {
    public final LineChart chart;
    public Entry lastHighlight;
    private float downX;
    private float downY;

    public BarLineChartTouchListener(LineChart chart) {
        this.chart = chart;
    }

    /** A tap (no drag past the touch slop) highlights the nearest entry; tapping it again, or no entry, clears it. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && chart.highlightPerTapEnabled
                && Math.hypot(event.getX() - downX, event.getY() - downY) <= ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
            Entry highlight = chart.getHighlightByTouchPoint(event.getX(), event.getY());
            if (highlight == null || highlight == lastHighlight) {
                highlight = null;
            }
            chart.highlightValue(highlight);
            lastHighlight = highlight;
        }
        // Every event is consumed, but only taps act here; MPAndroidChart's listener also drags,
        // scales and flings the chart.
        return true;
    }
}
