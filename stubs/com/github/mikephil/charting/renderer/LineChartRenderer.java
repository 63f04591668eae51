// Stand-in for MPAndroidChart's LineChartRenderer: draws each set's line, circles and value texts.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

public class LineChartRenderer {
    public final LineChart chart;
    public final ChartAnimator animator;
    public final ViewPortHandler viewPortHandler;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
        linePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    /** The pixel positions of a set's entries as x, y pairs, y scaled by the animation phase. */
    public float[] toPixels(LineDataSet set) {
        List<Entry> entries = set.entries;
        float[] points = new float[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            points[2 * i] = entries.get(i).xValue;
            // Only phaseY animates here; MPAndroidChart's renderer also limits the drawn entries
            // by phaseX.
            points[2 * i + 1] = entries.get(i).yValue * animator.phaseY;
        }
        chart.getTransformer(set.axisDependency).pointValuesToPixel(points);
        return points;
    }

    public boolean isInBounds(float x, float y) {
        return viewPortHandler.isInBoundsLeft(x) && viewPortHandler.isInBoundsRight(x) && viewPortHandler.isInBoundsY(y);
    }

    /** One line through the entries of each set, in the set's first color. */
    public void drawData(Canvas canvas) {
        // Here it is always straight segments in the first color. MPAndroidChart's renderer also
        // follows the set's mode (cubic, stepped), colors each segment when a set has several
        // colors, fills, and skips invisible sets.
        for (LineDataSet set : chart.getLineData().dataSets) {
            if (set.entries.size() < 2 || set.colors.isEmpty()) {
                continue;
            }
            float[] points = toPixels(set);
            Path path = new Path();
            path.moveTo(points[0], points[1]);
            for (int i = 2; i < points.length; i += 2) {
                path.lineTo(points[i], points[i + 1]);
            }
            linePaint.setColor(set.colors.get(0));
            linePaint.setStrokeWidth(Utils.convertDpToPixel(set.lineWidth));
            canvas.drawPath(path, linePaint);
        }
    }

    /** Each entry's text from its set's formatter, above the entry's circle. */
    public void drawValues(Canvas canvas) {
        // Values are drawn at any zoom here; MPAndroidChart draws them only while the entry count
        // is under the chart's maximum visible count times the x scale.
        for (LineDataSet set : chart.getLineData().dataSets) {
            if (!set.drawValues) {
                continue;
            }
            float[] points = toPixels(set);
            float offset = set.circleRadius * (set.drawCircles ? 1.75f : 0.875f);
            for (int i = 0; i < set.entries.size(); i++) {
                if (isInBounds(points[2 * i], points[2 * i + 1])) {
                    String text = set.valueFormatter.getFormattedValue(set.entries.get(i));
                    drawValue(canvas, text, points[2 * i], points[2 * i + 1] - offset, set.valueTextColor);
                }
            }
        }
    }

    public void drawValue(Canvas canvas, String valueText, float x, float y, int color) {
        valuePaint.setColor(color);
        canvas.drawText(valueText, x, y, valuePaint);
    }

    /** The circles, each entry in its own circle color, with the hole when the set has one. */
    public void drawExtras(Canvas canvas) {
        for (LineDataSet set : chart.getLineData().dataSets) {
            if (!set.drawCircles || set.circleColors.isEmpty()) {
                continue;
            }
            float[] points = toPixels(set);
            boolean hole = set.circleHoleRadius > 0f && set.circleHoleRadius < set.circleRadius;
            for (int i = 0; i < set.entries.size(); i++) {
                float x = points[2 * i];
                float y = points[2 * i + 1];
                if (!isInBounds(x, y)) {
                    continue;
                }
                circlePaint.setColor(set.circleColors.get(i % set.circleColors.size()));
                canvas.drawCircle(x, y, set.circleRadius, circlePaint);
                if (hole) {
                    circlePaint.setColor(set.circleHoleColor);
                    canvas.drawCircle(x, y, set.circleHoleRadius, circlePaint);
                }
            }
        }
    }
}
