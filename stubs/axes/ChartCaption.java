// Stand-in for the chart library's Description: a caption drawn at the chart's bottom right.
package axes;

public class ChartCaption extends ChartComponent {
    public String text = "";
}
