// Stand-in for MPAndroidChart's LineChart: a View that lays out its axes and draws its data through the renderers, formatters and marker it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import chart.provider.LineChartProvider;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View implements LineChartProvider {
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis();
    public final YAxis axisRight = new YAxis();
    public final Legend legend = new Legend();
    public Description description = new Description();
    public final ChartAnimator animator = new ChartAnimator();
    public final ViewPortHandler viewPortHandler = new ViewPortHandler();
    /** Maps values to pixels. Both y axes fit the same data range, so this one serves both. */
    public final Transformer leftAxisTransformer = new Transformer();
    public final BarLineChartTouchListener touchHandler = new BarLineChartTouchListener(this);
    public ChartData data;
    public LineChartRenderer renderer;
    public XAxisRenderer xAxisRenderer;
    public IMarker marker;
    public Entry highlighted;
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
        renderer = new LineChartRenderer(this, animator, viewPortHandler);
        xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, leftAxisTransformer);
        borderPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public void setDescription(Description description) { this.description = description; }
    public ChartAnimator getAnimator() { return animator; }
    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }
    public BarLineChartTouchListener getOnTouchListener() { return touchHandler; }
    public void setRenderer(LineChartRenderer renderer) { this.renderer = renderer; }
    public void setXAxisRenderer(XAxisRenderer renderer) { this.xAxisRenderer = renderer; }
    public void setMarker(IMarker marker) { this.marker = marker; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public void setBorderColor(int color) { borderPaint.setColor(color); }
    public void setBorderWidth(float widthDp) { borderPaint.setStrokeWidth(Utils.convertDpToPixel(widthDp)); }
    public void setExtraLeftOffset(float dp) { extraLeft = dp; }
    public void setExtraTopOffset(float dp) { extraTop = dp; }
    public void setExtraRightOffset(float dp) { extraRight = dp; }
    public void setExtraBottomOffset(float dp) { extraBottom = dp; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }

    /** New data drops the highlight. */
    public void setData(ChartData data) {
        this.data = data;
        highlighted = null;
        data.notifyDataChanged();
    }

    @Override public BarLineScatterCandleBubbleData getData() { return (BarLineScatterCandleBubbleData) data; }
    @Override public LineData getLineData() { return (LineData) data; }
    /**
     * This stub has no zoom or pan, so it returns the axis minimum. MPAndroidChart reads this from
     * the visible viewport.
     */
    @Override public float getLowestVisibleX() { return xAxis.axisMinimum; }
    @Override public float getHighestVisibleX() { return xAxis.axisMaximum; }
    @Override public float getMaxHighlightDistance() { return Utils.convertDpToPixel(500f); }
    @Override public int getMaxVisibleCount() { return maxVisibleCount; }

    /** The transformer of an axis dependency; see leftAxisTransformer. */
    public Transformer getTransformer(int axisDependency) {
        return leftAxisTransformer;
    }

    /** Highlights an entry, or none with null; the marker shows at the highlighted entry. */
    public void highlightValue(Entry highlight) {
        highlighted = highlight;
        invalidate();
    }

    /** The entry closest in x to a touch point, if it lies within the highlight distance. */
    public Entry getHighlightByTouchPoint(float x, float y) {
        Entry nearest = null;
        float nearestDx = Float.MAX_VALUE;
        double distance = 0;
        float[] point = new float[2];
        for (LineDataSet set : data.dataSets) {
            for (Entry entry : set.entries) {
                point[0] = entry.xValue;
                point[1] = entry.yValue * animator.phaseY;
                getTransformer(set.axisDependency).pointValuesToPixel(point);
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
        // When touch is off or there is no data, this stub returns View's own result.
        // MPAndroidChart returns false in those cases.
        return touchEnabled && data != null ? touchHandler.onTouch(this, event) : super.onTouchEvent(event);
    }

    /** Sets an axis's range from the data unless the axis fixes an end; an empty range gets a unit each way. */
    private static void fitRange(AxisBase axis, float min, float max) {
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
    private static float[] yLabelValues(AxisBase axis) {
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

    private float labelWidth(AxisBase axis) {
        float width = 0f;
        if (axis.enabled && axis.drawLabels) {
            for (float value : yLabelValues(axis)) {
                width = Math.max(width, axisPaint.measureText(axis.valueFormatter.getFormattedValue(value)) + Utils.convertDpToPixel(8f));
            }
        }
        return width;
    }

    /** Horizontal grid lines and the labels of a y axis, labels through its formatter. */
    private void drawYAxis(Canvas canvas, AxisBase axis, float labelX, Paint.Align align) {
        if (!axis.enabled) {
            return;
        }
        RectF rect = viewPortHandler.contentRect;
        axisPaint.setTextAlign(align);
        axisPaint.setColor(axis.textColor);
        gridPaint.setColor(axis.gridColor);
        gridPaint.setStrokeWidth(Utils.convertDpToPixel(axis.gridLineWidth));
        float[] point = new float[2];
        for (float value : yLabelValues(axis)) {
            point[1] = value;
            // Both axes are placed through the left transformer. A right axis given its own fixed
            // minimum or maximum therefore gets its label values at the left axis's pixel scale.
            // MPAndroidChart places each axis through its own transformer.
            leftAxisTransformer.pointValuesToPixel(point);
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
            // Without data this stub draws nothing, where MPAndroidChart draws its no-data text.
            return;
        }
        // y gets 10% room above and below the data; x spans the data unless the axis fixes it.
        float space = Math.max(data.yMax - data.yMin, 1f) * 0.1f;
        fitRange(axisLeft, data.yMin - space, data.yMax + space);
        fitRange(axisRight, data.yMin - space, data.yMax + space);
        fitRange(xAxis, data.xMin, data.xMax);
        // Each side keeps its y axis labels plus the extra offset, and at least 15 dp.
        float minOffset = Utils.convertDpToPixel(15f);
        RectF rect = viewPortHandler.contentRect;
        // Unlike MPAndroidChart, no room is reserved for the x axis labels or the legend. Only the
        // y label widths, the extra offsets and the 15 dp minimum set the content rectangle.
        rect.set(Math.max(minOffset, labelWidth(axisLeft) + Utils.convertDpToPixel(extraLeft)),
                Math.max(minOffset, Utils.convertDpToPixel(extraTop)),
                getWidth() - Math.max(minOffset, labelWidth(axisRight) + Utils.convertDpToPixel(extraRight)),
                getHeight() - Math.max(minOffset, Utils.convertDpToPixel(extraBottom)));
        if (rect.width() <= 0f || rect.height() <= 0f) {
            return;
        }
        leftAxisTransformer.prepare(xAxis.axisMinimum, xAxis.axisRange, axisLeft.axisMinimum, axisLeft.axisRange, viewPortHandler);
        float labelGap = Utils.convertDpToPixel(4f);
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
            leftAxisTransformer.pointValuesToPixel(point);
            if (renderer.isInBounds(point[0], point[1])) {
                marker.refreshContent(highlighted);
                marker.draw(canvas, point[0], point[1]);
            }
        }
    }
}
