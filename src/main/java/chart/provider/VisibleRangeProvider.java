package chart.provider;

/**
 * Extends ChartDataProvider, so implementers must also supply the max highlight distance and
 * visible count.
 */
public interface VisibleRangeProvider extends ChartDataProvider {

    /**
     * Narrows getData's return type; this compiles only if BarLineScatterCandleBubbleData is a subtype of ChartData.
     */
    com.github.mikephil.charting.data.BarLineScatterCandleBubbleData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}
