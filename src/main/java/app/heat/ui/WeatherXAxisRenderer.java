package app.heat.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import chartutils.ChartUtils;
import chartutils.ValueTransformer;
import chartutils.ViewPort;
import com.gartaria.heat.MainActivity;
import components.HorizontalAxis;
import renderer.HorizontalAxisRenderer;

/**
 * An x axis whose label and gridline positions are passed in, in chart x units. Anything that maps
 * outside the content rectangle is skipped.
 */
public final class WeatherXAxisRenderer extends HorizontalAxisRenderer {

    public final float[] dayPositions;
    public final String[] dayLabels;
    public final float[] hourPositions;
    public final String[] hourLabels;
    public final String[] dateLabels;
    public final float[] minorLines;
    public final float[] majorLines;
    public final float[] pointBuffer;
    public final Paint majorLinePaint;
    public final Paint minorLinePaint;
    public final Paint hourLabelPaint;
    public final Paint dayLabelPaint;
    public final Paint dateLabelPaint;

    /**
     * dayPositions, dayLabels and dateLabels are read at the same index, and so are hourPositions
     * and hourLabels. Loops run over the label arrays, so the position and date arrays must be at
     * least as long.
     */
    public WeatherXAxisRenderer(MainActivity mainActivity, ViewPort viewPort, HorizontalAxis axis, ValueTransformer transformer, float[] majorLines, float[] dayPositions, String[] dayLabels, String[] dateLabels, float[] minorLines, float[] hourPositions, String[] hourLabels) {
        super(viewPort, axis, transformer);
        this.majorLines = majorLines;
        this.dayPositions = dayPositions;
        this.dayLabels = dayLabels;
        this.dateLabels = dateLabels;
        this.minorLines = minorLines;
        this.hourPositions = hourPositions;
        this.hourLabels = hourLabels;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(mainActivity.getColor(com.gartaria.heat.R.color.chart_minor_gridlines));
        paint.setStrokeWidth(ChartUtils.dpToPx(0.7f));
        paint.setStyle(Paint.Style.STROKE);
        this.minorLinePaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setColor(mainActivity.getColor(com.gartaria.heat.R.color.chart_major_gridlines));
        paint2.setStrokeWidth(ChartUtils.dpToPx(1.6f));
        paint2.setStyle(Paint.Style.STROKE);
        this.majorLinePaint = paint2;
        Paint paint3 = new Paint(1);
        paint3.setColor(mainActivity.getColor(com.gartaria.heat.R.color.chart_axis_labels));
        paint3.setTextSize(ChartUtils.dpToPx(9.0f));
        Paint.Align align = Paint.Align.CENTER;
        paint3.setTextAlign(align);
        this.hourLabelPaint = paint3;
        Paint paint4 = new Paint(1);
        paint4.setColor(mainActivity.getColor(com.gartaria.heat.R.color.chart_axis_day_names));
        paint4.setTextSize(ChartUtils.dpToPx(12.0f));
        paint4.setTextAlign(align);
        paint4.setFakeBoldText(true);
        this.dayLabelPaint = paint4;
        Paint paint5 = new Paint(1);
        paint5.setColor(mainActivity.getColor(com.gartaria.heat.R.color.chart_axis_labels));
        paint5.setTextSize(ChartUtils.dpToPx(11.0f));
        paint5.setTextAlign(align);
        this.dateLabelPaint = paint5;
        // One buffer is reused for every conversion, so each draw pass makes no allocations. It is
        // not meant for concurrent use.
        this.pointBuffer = new float[2];
    }

    // Label positions are given, so there is nothing to compute
    @Override
    public void computeAxis(float min, float max) {
    }

    @Override
    public void drawLabels(Canvas canvas) {
        RectF contentRect = this.viewPortHandler.contentRect;
        float bottom = contentRect.bottom;
        float left = contentRect.left;
        float right = contentRect.right;
        // Three text rows sit below the content: hours at 14 dp, day names at 30 dp and dates at
        // 45 dp.
        float hourY = ChartUtils.dpToPx(14.0f) + bottom;
        String[] hourTexts = this.hourLabels;
        int hourCount = hourTexts.length;
        for (int i = 0; i < hourCount; i++) {
            float pixelX = toPixelX(this.hourPositions[i]);
            // The bounds are inclusive, so a label exactly on an edge is still drawn.
            if (left <= pixelX && pixelX <= right) {
                canvas.drawText(hourTexts[i], pixelX, hourY, this.hourLabelPaint);
            }
        }
        float dayY = ChartUtils.dpToPx(30.0f) + bottom;
        float dateY = ChartUtils.dpToPx(45.0f) + bottom;
        String[] dayTexts = this.dayLabels;
        int dayCount = dayTexts.length;
        for (int i = 0; i < dayCount; i++) {
            float pixelX = toPixelX(this.dayPositions[i]);
            if (left <= pixelX && pixelX <= right) {
                canvas.drawText(dayTexts[i], pixelX, dayY, this.dayLabelPaint);
                canvas.drawText(this.dateLabels[i], pixelX, dateY, this.dateLabelPaint);
            }
        }
    }

    @Override
    public void drawGridLines(Canvas canvas) {
        RectF contentRect = this.viewPortHandler.contentRect;
        float top = contentRect.top;
        float bottom = contentRect.bottom;
        float left = contentRect.left;
        float right = contentRect.right;
        // Minor lines are drawn before major ones, so a major line covers a minor line at the same
        // x.
        for (float position : this.minorLines) {
            float pixelX = toPixelX(position);
            if (left <= pixelX && pixelX <= right) {
                canvas.drawLine(pixelX, top, pixelX, bottom, this.minorLinePaint);
            }
        }
        for (float position : this.majorLines) {
            float pixelX = toPixelX(position);
            if (left <= pixelX && pixelX <= right) {
                canvas.drawLine(pixelX, top, pixelX, bottom, this.majorLinePaint);
            }
        }
    }

    /**
     * Converts one x value with y set to 0 and returns only the pixel x. The result lives in the
     * shared buffer.
     */
    public final float toPixelX(float value) {
        float[] buffer = this.pointBuffer;
        buffer[0] = value;
        buffer[1] = 0.0f;
        this.transformer.valuesToPixels(buffer);
        return this.pointBuffer[0];
    }
}
