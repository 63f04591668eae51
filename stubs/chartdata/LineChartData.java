// Stand-in for the chart library's LineData (see ChartRange).
package chartdata;

public class LineChartData extends ChartValues {
    public LineChartData(LineSeries... sets) { super(sets); }
}
