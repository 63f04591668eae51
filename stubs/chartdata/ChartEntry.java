// Stand-in for the chart library's Entry: one point, x and y in chart units.
package chartdata;

public class ChartEntry {
    public float xValue;
    public float yValue;

    public ChartEntry(float xValue, float yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }
}
