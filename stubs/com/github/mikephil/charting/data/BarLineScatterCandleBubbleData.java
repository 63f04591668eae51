// Stand-in for MPAndroidChart's BarLineScatterCandleBubbleData, the data type chart.provider narrows getData to.
package com.github.mikephil.charting.data;

public class BarLineScatterCandleBubbleData extends ChartData {
    public BarLineScatterCandleBubbleData(LineDataSet... sets) { super(sets); }
}
