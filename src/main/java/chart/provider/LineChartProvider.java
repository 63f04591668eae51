package chart.provider;

import chartdata.ChartLineData;

/**
 * Adds line data to the visible-range contract, including the narrowed getData.
 */
public interface LineChartProvider extends VisibleRangeProvider {

    ChartLineData getLineData();
}
