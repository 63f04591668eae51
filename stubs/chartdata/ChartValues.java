// Stand-in for the chart library's bar/line data base, the ChartRange that chart.provider narrows to.
package chartdata;

public class ChartValues extends ChartRange {
    public ChartValues(LineSeries... sets) { super(sets); }
}
