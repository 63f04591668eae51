// Stand-in for MPAndroidChart's LineData (see ChartData).
package com.github.mikephil.charting.data;

public class LineData extends BarLineScatterCandleBubbleData {
    public LineData(LineDataSet... sets) { super(sets); }
}
