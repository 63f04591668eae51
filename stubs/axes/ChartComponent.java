// Stand-in for the chart library's ComponentBase/AxisBase: a part of the chart and, for axes, its range.
package axes;

import android.graphics.Color;

public class ChartComponent {
    public boolean enabled = true;
    public int textColor = Color.BLACK;
    public boolean customAxisMin;
    public boolean customAxisMax;
    public float axisMinimum;
    public float axisMaximum;
    public float axisRange;

    /** Lets the range follow the data again. */
    public void resetAxisRange() {
        customAxisMin = false;
        customAxisMax = false;
    }
}
