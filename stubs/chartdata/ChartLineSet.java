// Stand-in for the chart library's LineDataSet under the name MainActivity uses (see LineSeries).
package chartdata;

public class ChartLineSet extends LineSeries {
    public ChartLineSet(java.util.List<ChartEntry> entries) { super(entries); }
}
