// Stand-in for MPAndroidChart's ChartData: the data sets and their bounds.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData {
    public final List<LineDataSet> dataSets;
    public float xMin, xMax, yMin, yMax;

    public ChartData(LineDataSet... sets) {
        this.dataSets = new ArrayList<>(Arrays.asList(sets));
        notifyDataChanged();
    }

    /** Recomputes the x and y bounds over every entry. */
    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) {
            for (Entry e : set.entries) {
                xMin = Math.min(xMin, e.xValue);
                xMax = Math.max(xMax, e.xValue);
                // All sets share one y range here, where MPAndroidChart also keeps y bounds for
                // each axis.
                yMin = Math.min(yMin, e.yValue);
                yMax = Math.max(yMax, e.yValue);
            }
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) {
            count += set.entries.size();
        }
        return count;
    }

    public void setValueTextColor(int color) {
        for (LineDataSet set : dataSets) {
            set.valueTextColor = color;
        }
    }
}
