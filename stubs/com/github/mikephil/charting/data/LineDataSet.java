// Stand-in for MPAndroidChart's LineDataSet: entries plus how they are drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public final List<Entry> entries;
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
    public ValueFormatter valueFormatter = new ValueFormatter();
    public int valueTextColor = Color.BLACK;
    /** 0 is the left axis, 1 the right one. */
    public int axisDependency;

    public LineDataSet(List<Entry> entries) {
        this.entries = entries;
    }

    public Entry getEntry(int index) {
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }
}
