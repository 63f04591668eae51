// Stand-in for the chart library's IMarker: a view drawn at a highlighted point.
package axes;

import android.graphics.Canvas;
import chartdata.ChartEntry;
import com.github.mikephil.charting.charts.LineChart;
import points.MarkerOffset;

public interface ChartMarker {
    void setChartView(LineChart chart);

    void refreshContent(ChartEntry entry);

    MarkerOffset getOffset();

    void draw(Canvas canvas, float posX, float posY);
}
