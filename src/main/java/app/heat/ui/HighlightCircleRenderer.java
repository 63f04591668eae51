/*
 * Extends the line chart renderer in two ways. After the base drawing pass it outlines
 * light-colored data circles in black unless the device is in night mode. It also draws value
 * labels that contain line breaks as stacked lines instead of a single line. The activity is held
 * only to read the current UI mode. Both overrides run inside the base renderer's draw cycle and
 * use its chart, transformers, viewport handler and value paint.
 */
package app.heat.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.internal.consent_sdk.I_2;
import com.gartaria.heat.MainActivity;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import kotlin.sequences.SequencesKt;
import text.DelimitedRanges;
import text.DelimiterMatcher;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Draws a thin black ring around data circles whose color is Color.WHITE or 0xFFF2F4F4. The rings go
 * over the circles the base renderer already drew.
 */
public final class HighlightCircleRenderer extends LineChartRenderer {

    /**
     * An anti-aliased black stroke of 1 dp shared by every ring. Its width also pulls in the ring
     * radius.
     */
    public final Paint paint;
    public final MainActivity activity;

    public HighlightCircleRenderer(MainActivity mainActivity, LineChart lineChart, ChartAnimator animation, ViewPortHandler viewPort) {
        super(lineChart, animation, viewPort);
        this.activity = mainActivity;
        Paint strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(Utils.convertDpToPixel(1.0f));
        this.paint = strokePaint;
    }

    @Override
    public void drawExtras(Canvas canvas) {
        super.drawExtras(canvas);
        // Circles get an outline only outside night mode
        if ((this.activity.getResources().getConfiguration().uiMode & 48) != 32) {
            LineChart lineChart = this.chart;
            LineData lineData = lineChart.getLineData();
            if (lineData != null) {
                // Each data set is handled on its own. Sets that do not draw circles, or that have
                // no entries, are skipped.
                Iterator it = ((ArrayList) lineData.dataSets).iterator();
                while (it.hasNext()) {
                    LineDataSet dataSet = (LineDataSet) it.next();
                    if (dataSet.drawCircles) {
                        List entries = dataSet.entries;
                        if (entries.size() != 0) {
                            Transformer transformer = lineChart.getTransformer(dataSet.axisDependency);
                            // Pulling the radius in by half the stroke width puts the ring's outer
                            // edge on the circle's edge. A 4 px circle with a 2 px stroke gets a
                            // ring of radius 3 px, which covers 2 to 4 px.
                            float radius = dataSet.circleRadius - (this.paint.getStrokeWidth() / 2.0f);
                            int size = entries.size();
                            for (int i = 0; i < size; i++) {
                                // Colors are read by entry position, so circleColors must hold at
                                // least as many items as the set has entries.
                                int intValue = dataSet.circleColors.get(i).intValue();
                                // Only white and near-white circles are outlined
                                if (intValue != Color.WHITE && intValue != 0xFFF2F4F4) {
                                    continue;
                                }
                                Entry entry = dataSet.getEntry(i);
                                if (entry != null) {
                                    // The value coordinates are converted to screen pixels in
                                    // place. A point outside the content area on either axis gets
                                    // no ring.
                                    float[] point = {entry.xValue, entry.yValue * 1.0f};
                                    transformer.pointValuesToPixel(point);
                                    float pixelX = point[0];
                                    ViewPortHandler viewPort = this.viewPortHandler;
                                    if (viewPort.isInBoundsRight(pixelX) && viewPort.isInBoundsLeft(pixelX) && viewPort.isInBoundsY(point[1])) {
                                        canvas.drawCircle(point[0], point[1], radius, this.paint);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Multi-line value texts are drawn line by line, stacked upwards from the anchor
    @Override
    public void drawValue(Canvas canvas, String valueText, float x, float y, int color) {
        List<String> lines;
        String[] delimiters = {"\n"};
        String delimiter = delimiters[0];
        if (delimiter.length() == 0) {
            List delimiterList = Arrays.asList(delimiters);
            DelimitedRanges delimitedRanges = new DelimitedRanges(valueText, new DelimiterMatcher(delimiterList));
            Iterable sequence = SequencesKt.asIterable(delimitedRanges);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sequence, 10));
            lines = arrayList;
            Iterator it = sequence.iterator();
            while (true) {
                I_2 rangeIterator = (I_2) it;
                if (!rangeIterator.hasNext()) {
                    break;
                }
                IntRange range = (IntRange) rangeIterator.next();
                arrayList.add(valueText.subSequence(range.getFirst(), range.getLast() + 1).toString());
            }
        } else {
            // Splits on each newline by hand. The text after the last newline is always added,
            // even when it is empty, so "a\nb\n" gives "a", "b" and "".
            int index = StringsKt.indexOf(valueText, delimiter, 0, false);
            if (index != -1) {
                ArrayList parts = new ArrayList(10);
                int start = 0;
                do {
                    parts.add(valueText.subSequence(start, index).toString());
                    start = delimiter.length() + index;
                    index = StringsKt.indexOf(valueText, delimiter, start, false);
                } while (index != -1);
                parts.add(valueText.subSequence(start, valueText.length()).toString());
                lines = parts;
            } else {
                // Text without a newline stays a single line.
                lines = CollectionsKt.listOf(valueText.toString());
            }
        }
        // A single line goes to the base renderer unchanged, so ordinary labels keep the library's
        // own drawing.
        if (lines.size() <= 1) {
            super.drawValue(canvas, valueText, x, y, color);
            return;
        }
        Paint textPaint = this.valuePaint;
        textPaint.setColor(color);
        // Lines are spaced 1.3 times the text size apart.
        float lineHeight = textPaint.getTextSize() * 1.3f;
        int size = lines.size();
        int lineIndex = 0;
        for (Object next : lines) {
            int nextIndex = lineIndex + 1;
            if (lineIndex < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            String line = (String) next;
            canvas.drawText(line, x, y - (((float) ((size - 1) - lineIndex)) * lineHeight), textPaint);
            lineIndex = nextIndex;
        }
    }
}
