// Stand-in for the chart library's Description: its caption text (the app sets it empty, so none is drawn).
package axes;

public class ChartCaption extends ChartComponent {
    public String text = "";
}
