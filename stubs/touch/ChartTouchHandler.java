// Stand-in for the chart library's BarLineChartTouchListener: a tap highlights the nearest entry.
package touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import chartdata.ChartEntry;
import com.github.mikephil.charting.charts.LineChart;

public class ChartTouchHandler implements View.OnTouchListener {
    public final LineChart chart;
    public ChartEntry lastHighlight;
    private float downX;
    private float downY;

    public ChartTouchHandler(LineChart chart) {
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
            ChartEntry highlight = chart.getHighlightByTouchPoint(event.getX(), event.getY());
            if (highlight == null || highlight == lastHighlight) {
                highlight = null;
            }
            chart.c(highlight);
            lastHighlight = highlight;
        }
        return true;
    }
}
