// Stand-in for the chart library's XAxisRenderer: evenly spaced x labels and grid lines.
package renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import chartutils.ChartUtils;
import chartutils.ValueTransformer;
import chartutils.ViewPort;
import components.HorizontalAxis;

public class HorizontalAxisRenderer {
    public final ViewPort viewPortHandler;
    public final HorizontalAxis axis;
    public final ValueTransformer transformer;
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The x values labels and grid lines go at, set by computeAxis. */
    public float[] entries = new float[0];

    public HorizontalAxisRenderer(ViewPort viewPortHandler, HorizontalAxis axis, ValueTransformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.axis = axis;
        this.transformer = transformer;
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(ChartUtils.dpToPx(10f));
        gridPaint.setStyle(Paint.Style.STROKE);
    }

    public void computeAxis(float min, float max) {
        int count = Math.max(2, axis.labelCount);
        entries = new float[count];
        for (int i = 0; i < count; i++) {
            entries[i] = min + (max - min) * i / (count - 1);
        }
    }

    public float pixelX(float value) {
        float[] point = {value, 0f};
        transformer.valuesToPixels(point);
        return point[0];
    }

    /** Labels from the axis formatter below the content, turned by the axis's rotation angle. */
    public void drawLabels(Canvas canvas) {
        if (!axis.enabled || !axis.drawLabels) {
            return;
        }
        labelPaint.setColor(axis.textColor);
        float y = viewPortHandler.contentRect.bottom + ChartUtils.dpToPx(12f);
        for (float value : entries) {
            float x = pixelX(value);
            canvas.save();
            canvas.rotate(axis.labelRotationAngle, x, y);
            canvas.drawText(axis.valueFormatter.getFormattedValue(value), x, y, labelPaint);
            canvas.restore();
        }
    }

    public void drawGridLines(Canvas canvas) {
        if (!axis.enabled || !axis.drawGridLines) {
            return;
        }
        RectF rect = viewPortHandler.contentRect;
        gridPaint.setColor(axis.gridColor);
        gridPaint.setStrokeWidth(ChartUtils.dpToPx(axis.gridLineWidth));
        for (float value : entries) {
            float x = pixelX(value);
            canvas.drawLine(x, rect.top, x, rect.bottom, gridPaint);
        }
    }
}
