// Stand-in for the chart library's LineData under the name MainActivity and LineChartProvider use.
package chartdata;

public class ChartLineData extends LineChartData {
    public ChartLineData(LineSeries... sets) { super(sets); }
}
