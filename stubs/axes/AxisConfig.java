// Stand-in for the chart library's axis settings (AxisBase/YAxis): labels, grid and formatter.
package axes;

import android.graphics.Color;
import formatter.ChartValueFormatter;

public class AxisConfig extends ChartComponent {
    public ChartValueFormatter valueFormatter = new ChartValueFormatter();
    public boolean drawLabels = true;
    public boolean drawGridLines = true;
    public int gridColor = Color.GRAY;
    /** In dp. */
    public float gridLineWidth = 1f;
    public int labelCount = 6;
}
