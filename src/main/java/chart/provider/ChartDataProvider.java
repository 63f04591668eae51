/*
 * Exposes a chart's data, highlight distance limit and visible value cap.
 */
package chart.provider;

public interface ChartDataProvider {

    float getMaxHighlightDistance();

    int getMaxVisibleCount();

    com.github.mikephil.charting.data.ChartData getData();
}
