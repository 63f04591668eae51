// Stand-in for MPAndroidChart's LineChart: a View that lays out its axes and draws its data through the renderers, formatters and marker it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import animation.ChartAnimation;
import axes.AxisConfig;
import axes.ChartCaption;
import axes.ChartComponent;
import axes.ChartMarker;
import axes.HorizontalAxis;
import chart.provider.LineChartProvider;
import chartdata.ChartEntry;
import chartdata.ChartLineData;
import chartdata.ChartRange;
import chartdata.ChartValues;
import chartdata.LineSeries;
import chartutils.ChartUtils;
import renderer.HorizontalAxisRenderer;
import renderer.LineRenderer;
import touch.ChartTouchHandler;
import viewport.ValueTransformer;
import viewport.ViewportBounds;

public class LineChart extends View implements LineChartProvider {
    public final HorizontalAxis xAxis = new HorizontalAxis();
    public final AxisConfig axisLeft = new AxisConfig();
    public final AxisConfig axisRight = new AxisConfig();
    public final ChartComponent legend = new ChartComponent();
    public ChartCaption description = new ChartCaption();
    public final ChartAnimation animator = new ChartAnimation();
    public final ViewportBounds viewPortHandler = new ViewportBounds();
    /** Maps values to pixels. Both y axes fit the same data range, so this one serves both. */
    public final ValueTransformer j0 = new ValueTransformer();
    public final ChartTouchHandler touchHandler = new ChartTouchHandler(this);
    public ChartRange data;
    public LineRenderer renderer;
    public HorizontalAxisRenderer xAxisRenderer;
    public ChartMarker marker;
    public ChartEntry highlighted;
    public boolean drawBorders;
    public boolean touchEnabled = true;
    public boolean highlightPerTapEnabled = true;
    /** Extra offsets around the content, in dp. */
    public float extraLeft, extraTop, extraRight, extraBottom;
    public int maxVisibleCount = 100;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new LineRenderer(this, animator, viewPortHandler);
        xAxisRenderer = new HorizontalAxisRenderer(viewPortHandler, xAxis, j0);
        borderPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setTextSize(ChartUtils.dpToPx(10f));
    }

    public HorizontalAxis getXAxis() { return xAxis; }
    public AxisConfig getAxisLeft() { return axisLeft; }
    public AxisConfig getAxisRight() { return axisRight; }
    public ChartComponent getLegend() { return legend; }
    public void setDescription(ChartCaption description) { this.description = description; }
    public ChartAnimation getAnimator() { return animator; }
    public ViewportBounds getViewPortHandler() { return viewPortHandler; }
    public ChartTouchHandler getOnTouchListener() { return touchHandler; }
    public void setRenderer(LineRenderer renderer) { this.renderer = renderer; }
    public void setXAxisRenderer(HorizontalAxisRenderer renderer) { this.xAxisRenderer = renderer; }
    public void setMarker(ChartMarker marker) { this.marker = marker; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public void setBorderColor(int color) { borderPaint.setColor(color); }
    public void setBorderWidth(float widthDp) { borderPaint.setStrokeWidth(ChartUtils.dpToPx(widthDp)); }
    public void setExtraLeftOffset(float dp) { extraLeft = dp; }
    public void setExtraTopOffset(float dp) { extraTop = dp; }
    public void setExtraRightOffset(float dp) { extraRight = dp; }
    public void setExtraBottomOffset(float dp) { extraBottom = dp; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }

    /** New data drops the highlight. */
    public void setData(ChartRange data) {
        this.data = data;
        highlighted = null;
        data.notifyDataChanged();
    }

    @Override public ChartValues getData() { return (ChartValues) data; }
    @Override public ChartLineData getLineData() { return (ChartLineData) data; }
    @Override public float getLowestVisibleX() { return xAxis.axisMinimum; }
    @Override public float getHighestVisibleX() { return xAxis.axisMaximum; }
    @Override public float getMaxHighlightDistance() { return ChartUtils.dpToPx(500f); }
    @Override public int getMaxVisibleCount() { return maxVisibleCount; }

    /** The transformer of an axis dependency; see j0. */
    public chartutils.ValueTransformer f(int axisDependency) {
        return j0;
    }

    /** Highlights an entry, or none with null; the marker shows at the highlighted entry. */
    public void c(ChartEntry highlight) {
        highlighted = highlight;
        invalidate();
    }

    /** The entry closest in x to a touch point, if it lies within the highlight distance. */
    public ChartEntry getHighlightByTouchPoint(float x, float y) {
        ChartEntry nearest = null;
        float nearestDx = Float.MAX_VALUE;
        double distance = 0;
        float[] point = new float[2];
        for (LineSeries set : data.dataSets) {
            for (ChartEntry entry : set.entries) {
                point[0] = entry.xValue;
                point[1] = entry.yValue * animator.phaseY;
                f(set.axisDependency).valuesToPixels(point);
                if (Math.abs(point[0] - x) < nearestDx) {
                    nearestDx = Math.abs(point[0] - x);
                    nearest = entry;
                    distance = Math.hypot(point[0] - x, point[1] - y);
                }
            }
        }
        return distance <= getMaxHighlightDistance() ? nearest : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && data != null ? touchHandler.onTouch(this, event) : super.onTouchEvent(event);
    }

    /** Sets an axis's range from the data unless the axis fixes an end; an empty range gets a unit each way. */
    private static void fitRange(ChartComponent axis, float min, float max) {
        if (!axis.customAxisMin) {
            axis.axisMinimum = min;
        }
        if (!axis.customAxisMax) {
            axis.axisMaximum = max;
        }
        if (axis.axisMaximum <= axis.axisMinimum) {
            axis.axisMinimum -= 1f;
            axis.axisMaximum = axis.axisMinimum + 2f;
        }
        axis.axisRange = axis.axisMaximum - axis.axisMinimum;
    }

    /** The y label values inside the axis range, a round step apart (1, 2 or 5 times a power of ten) for about labelCount labels. */
    private static float[] yLabelValues(AxisConfig axis) {
        double raw = axis.axisRange / Math.max(1, axis.labelCount);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = raw <= magnitude ? magnitude : raw <= 2 * magnitude ? 2 * magnitude : raw <= 5 * magnitude ? 5 * magnitude : 10 * magnitude;
        double first = Math.ceil(axis.axisMinimum / step) * step;
        float[] values = new float[Math.max(0, (int) Math.floor((axis.axisMaximum - first) / step + 1e-6) + 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    private float labelWidth(AxisConfig axis) {
        float width = 0f;
        if (axis.enabled && axis.drawLabels) {
            for (float value : yLabelValues(axis)) {
                width = Math.max(width, axisPaint.measureText(axis.valueFormatter.getFormattedValue(value)) + ChartUtils.dpToPx(8f));
            }
        }
        return width;
    }

    /** Horizontal grid lines and the labels of a y axis, labels through its formatter. */
    private void drawYAxis(Canvas canvas, AxisConfig axis, float labelX, Paint.Align align) {
        if (!axis.enabled) {
            return;
        }
        RectF rect = viewPortHandler.contentRect;
        axisPaint.setTextAlign(align);
        axisPaint.setColor(axis.textColor);
        gridPaint.setColor(axis.gridColor);
        gridPaint.setStrokeWidth(ChartUtils.dpToPx(axis.gridLineWidth));
        float[] point = new float[2];
        for (float value : yLabelValues(axis)) {
            point[1] = value;
            j0.valuesToPixels(point);
            if (axis.drawGridLines) {
                canvas.drawLine(rect.left, point[1], rect.right, point[1], gridPaint);
            }
            if (axis.drawLabels) {
                canvas.drawText(axis.valueFormatter.getFormattedValue(value), labelX, point[1] + axisPaint.getTextSize() / 3f, axisPaint);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        // y gets 10% room above and below the data; x spans the data unless the axis fixes it.
        float space = Math.max(data.yMax - data.yMin, 1f) * 0.1f;
        fitRange(axisLeft, data.yMin - space, data.yMax + space);
        fitRange(axisRight, data.yMin - space, data.yMax + space);
        fitRange(xAxis, data.xMin, data.xMax);
        // Each side keeps its y axis labels plus the extra offset, and at least 15 dp.
        float minOffset = ChartUtils.dpToPx(15f);
        RectF rect = viewPortHandler.contentRect;
        rect.set(Math.max(minOffset, labelWidth(axisLeft) + ChartUtils.dpToPx(extraLeft)),
                Math.max(minOffset, ChartUtils.dpToPx(extraTop)),
                getWidth() - Math.max(minOffset, labelWidth(axisRight) + ChartUtils.dpToPx(extraRight)),
                getHeight() - Math.max(minOffset, ChartUtils.dpToPx(extraBottom)));
        if (rect.width() <= 0f || rect.height() <= 0f) {
            return;
        }
        j0.prepare(xAxis.axisMinimum, xAxis.axisRange, axisLeft.axisMinimum, axisLeft.axisRange, viewPortHandler);
        float labelGap = ChartUtils.dpToPx(4f);
        drawYAxis(canvas, axisLeft, rect.left - labelGap, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, rect.right + labelGap, Paint.Align.LEFT);
        xAxisRenderer.computeAxis(xAxis.axisMinimum, xAxis.axisMaximum);
        xAxisRenderer.drawGridLines(canvas);
        if (drawBorders) {
            canvas.drawRect(rect, borderPaint);
        }
        int save = canvas.save();
        canvas.clipRect(rect);
        renderer.drawData(canvas);
        canvas.restoreToCount(save);
        renderer.drawExtras(canvas);
        xAxisRenderer.drawLabels(canvas);
        renderer.drawValues(canvas);
        if (marker != null && highlighted != null) {
            float[] point = {highlighted.xValue, highlighted.yValue * animator.phaseY};
            j0.valuesToPixels(point);
            if (renderer.isInBounds(point[0], point[1])) {
                marker.refreshContent(highlighted);
                marker.draw(canvas, point[0], point[1]);
            }
        }
    }
}
