// Stand-in for the chart library's ValueFormatter: turns axis values and entries into label text.
package formatter;

import chartdata.ChartEntry;

public class ChartValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The label of a data point; by default its y value. */
    public String getFormattedValue(ChartEntry entry) {
        return getFormattedValue(entry.yValue);
    }
}
