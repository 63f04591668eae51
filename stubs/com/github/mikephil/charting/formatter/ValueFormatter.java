// Stand-in for MPAndroidChart's ValueFormatter: turns axis values and entries into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The label of a data point; by default its y value. */
    public String getFormattedValue(Entry entry) {
        return getFormattedValue(entry.yValue);
    }
}
