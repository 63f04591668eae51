/*
 * Each setter stores one input and calls invalidate, so calls may come in any order, and onDraw
 * rebuilds the whole picture from the fields. All geometry comes from the padded view size and the
 * display density. Values reach the arc through angle, which clamps them into range.
 */
package com.gartaria.heat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import gauge.GaugeRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Half-circle gauge from minValue (left) to maxValue (right): coloured range bands on a grey
 * track, a mark and label at each boundary value, and a needle with the value once one is set.
 */
public class CustomGauge extends View {
    private final List<GaugeRange> ranges = new ArrayList<>();
    private final List<Double> boundaries = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private double minValue = 0;
    private double maxValue = 100;
    /**
     * NaN means no value yet: onDraw skips the needle, hub and value label until setValue gives a
     * number.
     */
    private double value = Double.NaN;
    private int needleColor = Color.BLACK;

    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setNeedleColor(int color) {
        needleColor = color;
        invalidate();
    }

    /**
     * Ranges only accumulate, and later bands paint over earlier ones where they overlap.
     */
    public void addRange(GaugeRange range) {
        ranges.add(range);
        invalidate();
    }

    /**
     * Boundaries are replaced as a whole. The elements must be Doubles, or the loop in onDraw
     * throws ClassCastException.
     */
    public void setBoundaryValues(List values) {
        boundaries.clear();
        boundaries.addAll(values);
        invalidate();
    }

    public void setValue(double value) {
        this.value = value;
        invalidate();
    }

    /** Canvas angle in degrees: 180 (left) at minValue to 360 (right) at maxValue. */
    private float angle(double v) {
        double span = maxValue - minValue;
        // Values outside the range are clamped. A zero or inverted span puts every value at 180.
        // Example: with min 0, max 100 and v 25, fraction is 0.25 and the angle is 225, the upper
        // left, since canvas angles run clockwise from the right.
        double fraction = span <= 0 ? 0 : (Math.max(minValue, Math.min(maxValue, v)) - minValue) / span;
        return (float) (180 + 180 * fraction);
    }

    private static String label(double v) {
        // A whole number prints without decimals, so 40.0 prints as 40. Any other value gets one
        // decimal in US format, so 40.26 prints as 40.3.
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.US, "%.1f", v);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        float text = 11 * dp;
        float pad = text * 1.6f;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The radius must fit the width, leaving pad for the side labels, and the height, leaving
        // pad above and two text rows below. Example: density 2 and a 400 by 300 view without
        // padding give text 22, pad 35.2 and r = min(164.8, 220.8) = 164.8.
        float r = Math.min(w / 2 - pad, h - pad - text * 2);
        if (r <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2;
        // The centre lies on the flat edge of the half circle, so everything drawn below cy uses
        // the text rows reserved under the arc.
        float cy = getPaddingTop() + pad + r;
        float band = r * 0.25f;
        // Arcs are stroked on the circle of radius mid, so a stroke band wide fills the ring from
        // r - band out to r.
        float mid = r - band / 2;
        oval.set(cx - mid, cy - mid, cx + mid, cy + mid);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        // The track is 2dp wider than the bands, so a thin grey rim shows around them.
        paint.setStrokeWidth(band + 2 * dp);
        paint.setColor(0xFF9E9E9E);
        canvas.drawArc(oval, 180, 180, false, paint);
        paint.setStrokeWidth(band);
        for (GaugeRange range : ranges) {
            // Both ends go through angle, so a band reaching past minValue or maxValue is cut off
            // at the gauge ends.
            float start = angle(range.startValue);
            paint.setColor(range.color);
            canvas.drawArc(oval, start, angle(range.endValue) - start, false, paint);
        }

        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT);
        for (Double boundary : boundaries) {
            double a = Math.toRadians(angle(boundary));
            float cos = (float) Math.cos(a);
            float sin = (float) Math.sin(a);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * dp);
            paint.setColor(0xFF424242);
            canvas.drawLine(cx + cos * (r - band - 3 * dp), cy + sin * (r - band - 3 * dp),
                    cx + cos * (r + 3 * dp), cy + sin * (r + 3 * dp), paint);
            paint.setStyle(Paint.Style.FILL);
            // drawText takes the baseline, so adding 0.35 of the text size roughly centres each
            // label on its point just outside the arc.
            float lr = r + text * 0.9f;
            canvas.drawText(label(boundary), cx + cos * lr, cy + sin * lr + text * 0.35f, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF616161);
        // The end labels sit under the two ends of the arc's midline, one text row below the
        // centre.
        canvas.drawText(label(minValue), cx - mid, cy + text * 1.2f, paint);
        canvas.drawText(label(maxValue), cx + mid, cy + text * 1.2f, paint);

        if (!Double.isNaN(value)) {
            double a = Math.toRadians(angle(value));
            // The tip stops 0.3 band short of r, which puts it inside the coloured ring.
            float length = r - band * 0.3f;
            paint.setColor(needleColor);
            paint.setStrokeWidth(3 * dp);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * length, cy + (float) Math.sin(a) * length, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, 5 * dp, paint);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextSize(text * 1.3f);
            canvas.drawText(label(value), cx, cy + text * 1.9f, paint);
        }
    }
}
