// Stand-in for the chart library's LineDataSet: entries plus how they are drawn.
package chartdata;

import android.graphics.Color;
import datasets.DataSetInterface;
import formatter.ChartValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineSeries implements DataSetInterface {
    public final List<ChartEntry> entries;
    public List<Integer> colors = new ArrayList<>(List.of(Color.rgb(140, 234, 255)));
    public List<Integer> circleColors = new ArrayList<>(List.of(Color.rgb(140, 234, 255)));
    /** Sizes are in pixels; the line width is in dp. */
    public float circleRadius = 8f;
    /** A hole is drawn only when larger than 0 and smaller than the circle. */
    public float circleHoleRadius;
    public int circleHoleColor = Color.WHITE;
    public float lineWidth = 1f;
    public boolean drawCircles = true;
    public boolean drawValues = true;
    public ChartValueFormatter valueFormatter = new ChartValueFormatter();
    public int valueTextColor = Color.BLACK;
    /** 0 is the left axis, 1 the right one. */
    public int axisDependency;

    public LineSeries(List<ChartEntry> entries) {
        this.entries = entries;
    }

    public ChartEntry getEntry(int index) {
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }
}
