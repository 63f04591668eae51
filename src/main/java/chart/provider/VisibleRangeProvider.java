package chart.provider;

/**
 * Extends ChartDataProvider, so implementers must also supply the max highlight distance and
 * visible count.
 */
public interface VisibleRangeProvider extends ChartDataProvider {

    /**
     * Narrows getData's return type; this compiles only if ChartValues is a subtype of ChartRange.
     */
    chartdata.ChartValues getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}
