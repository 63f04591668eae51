// Stand-in for the chart library's ChartData: the data sets and their bounds.
package chartdata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartRange {
    public final List<LineSeries> dataSets;
    public float xMin, xMax, yMin, yMax;

    public ChartRange(LineSeries... sets) {
        this.dataSets = new ArrayList<>(Arrays.asList(sets));
        notifyDataChanged();
    }

    /** Recomputes the x and y bounds over every entry. */
    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (LineSeries set : dataSets) {
            for (ChartEntry e : set.entries) {
                xMin = Math.min(xMin, e.xValue);
                xMax = Math.max(xMax, e.xValue);
                yMin = Math.min(yMin, e.yValue);
                yMax = Math.max(yMax, e.yValue);
            }
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (LineSeries set : dataSets) {
            count += set.entries.size();
        }
        return count;
    }

    public void setValueTextColor(int color) {
        for (LineSeries set : dataSets) {
            set.valueTextColor = color;
        }
    }
}
