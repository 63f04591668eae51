/*
 * Adds typed line data access on top of visible-range queries.
 */
package chart.provider;

import com.github.mikephil.charting.data.LineData;

public interface LineChartProvider extends VisibleRangeProvider {

    LineData getLineData();
}
