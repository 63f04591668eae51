// Stand-in for the chart library's MarkerView: a layout inflated into a view that the chart draws at a point.
package markers;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import axes.ChartMarker;
import chartdata.ChartEntry;
import com.github.mikephil.charting.charts.LineChart;
import points.MarkerOffset;

public class BaseMarkerView extends RelativeLayout implements ChartMarker {
    public LineChart chartView;

    public BaseMarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    @Override
    public void setChartView(LineChart chart) {
        this.chartView = chart;
    }

    @Override
    public MarkerOffset getOffset() {
        return new MarkerOffset(0f, 0f);
    }

    /** Subclasses set their content from the entry, then call this to size the view again. */
    @Override
    public void refreshContent(ChartEntry entry) {
        measureAndLayout();
    }

    public void measureAndLayout() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the view at the point plus its offset, kept inside the chart. */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MarkerOffset offset = getOffset();
        float x = posX + offset.x;
        float y = posY + offset.y;
        if (chartView != null) {
            x = Math.max(0f, Math.min(x, chartView.getWidth() - getWidth()));
            y = Math.max(0f, Math.min(y, chartView.getHeight() - getHeight()));
        }
        int save = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
