package chart.provider;

/**
 * Subinterfaces may narrow getData's return type, and VisibleRangeProvider does.
 */
public interface ChartDataProvider {

    float getMaxHighlightDistance();

    int getMaxVisibleCount();

    chartdata.ChartRange getData();
}
