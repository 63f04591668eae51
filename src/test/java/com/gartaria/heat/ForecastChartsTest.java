/*
 * Checks MainActivity's forecast charts under Robolectric with native graphics. One test refreshes
 * against the local NdfdServer, lays the screen out, and inspects each chart's data set, band
 * colours, peak labels, drawn pixels and tap marker. A second test calls setupTimeAxis directly on
 * two entries and reads back the WeatherXAxisRenderer's line, day and hour arrays. A third pushes
 * hourly samples into the view model's nearbyData and checks how many points each chart keeps and
 * when the WBGT charts show. The server is stopped after every test, so a test that needs it
 * starts it first.
 */
package com.gartaria.heat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import app.heat.ui.ChartMarkerView;
import app.heat.ui.HeatIndexSample;
import app.heat.ui.WeatherXAxisRenderer;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.charts.LineChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import weather.NdfdServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class ForecastChartsTest {
    /**
     * The order matters. Indexes 0 and 1 are the heat index charts (4-day and full range) and 2
     * and 3 are the WBGT charts; the loop relies on this through c >= 2 for banding and c < 2 for
     * the fill check.
     */
    private static final int[] CHARTS = {R.id.moonPhaseChart, R.id.seeingChart, R.id.transparencyChart, R.id.cloudinessChart};

    @After
    public void stopServer() {
        // stop is called after every test, including those that never started the server.
        NdfdServer.stop();
    }

    private static ActivityController<MainActivity> start(String lat, String lon) {
        // The values are committed synchronously before the activity is built, so its setup sees
        // the location and both section switches turned on.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.gartaria.heat_preferences", Context.MODE_PRIVATE).edit()
                .putInt("launchCount", 3).putString("latitude", lat).putString("longitude", lon)
                .putBoolean("section_seeing", true).putBoolean("section_cloudiness", true).commit();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Lays the screen out tall enough for every shown section. */
    private static void layOut(MainActivity main) {
        View root = main.getWindow().getDecorView();
        // An exact 2400-pixel height gives every shown section room, so every chart has a size and
        // draw() gets a non-empty bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 2400);
    }

    private static Bitmap draw(View view) {
        // The bitmap is as large as the laid-out view, so layOut must run first; createBitmap
        // throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static float[] pixel(LineChart chart, Entry entry) {
        float[] point = {entry.xValue, entry.yValue};
        // Converts the entry's values to screen pixels in place through the left axis transformer,
        // so the result lines up with where the point is drawn.
        chart.leftAxisTransformer.pointValuesToPixel(point);
        return point;
    }

    private static int band(boolean wbgt, float y) {
        if (wbgt) {
            // Expected circle colour. WBGT uses the thresholds 82, 85, 88 and 90 with a pale
            // colour below 82, so 86.5 gives yellow. The heat index uses 80 and 95, so 96 is red,
            // 85 orange and 79 yellow.
            return y >= 90 ? Color.BLACK : y >= 88 ? Color.RED : y >= 85 ? Color.YELLOW : y >= 82 ? Color.GREEN : 0xFFF2F4F4;
        }
        return y >= 95 ? Color.RED : y >= 80 ? Color.rgb(255, 165, 0) : Color.YELLOW;
    }

    @Test
    public void refreshDrawsFourChartsWithBandColoursPeakLabelsAndTapMarker() throws Exception {
        // The server is started before the activity, so the refresh clicked inside refresh()
        // reaches it.
        ForecastRefreshTest.serve();
        ActivityController<MainActivity> controller = start("24.55", "-81.8");
        MainActivity main = controller.get();
        ForecastRefreshTest.refresh(main);
        layOut(main);
        SimpleDateFormat day = new SimpleDateFormat("EEE", Locale.US);
        SimpleDateFormat hour = new SimpleDateFormat("h a", Locale.US);
        for (int c = 0; c < CHARTS.length; c++) {
            LineChart chart = main.findViewById(CHARTS[c]);
            // The chart's parent container must be visible; a hidden container means the section
            // did not show.
            assertEquals(View.VISIBLE, ((View) chart.getParent()).getVisibility());
            assertTrue(chart.xAxisRenderer instanceof WeatherXAxisRenderer);
            LineDataSet set = chart.getLineData().dataSets.get(0);
            List<Entry> entries = set.entries;
            // More than 20 points, with value drawing on, gives the peak-label loop something to
            // check.
            assertTrue(entries.size() > 20 && set.drawValues);
            int labels = 0;
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                assertEquals(band(c >= 2, e.yValue), (int) set.circleColors.get(i));
                String label = set.valueFormatter.getFormattedValue(e);
                if (!label.isEmpty()) {
                    labels++;
                    // Adding half an hour (1,800,000 ms) before cutting to whole hours rounds to
                    // the nearest hour: 13:40 becomes 14:00, and 13:20 stays 13:00.
                    Date rounded = new Date(((long) e.xValue + 1800000) / 3600000 * 3600000);
                    assertEquals(day.format(rounded) + "\n" + hour.format(rounded), label);
                    // A labelled point must be the highest in the window from three entries before
                    // to two after it. This assumes no label falls within three entries of the
                    // start or two of the end, since get would throw there.
                    for (int j = i - 3; j <= i + 2; j++) {
                        assertTrue(entries.get(j).yValue <= e.yValue);
                    }
                }
            }
            // Each chart must have at least two labelled peaks.
            assertTrue(labels >= 2);
            Bitmap bitmap = draw(chart);
            if (c < 2) { // the heat index circles are filled with their band colour
                float[] p = pixel(chart, entries.get(0));
                // Masking with 0xFFF0F0F0 drops the low four bits of each channel, so small shifts
                // from antialiasing still match. The pixel at the first point's centre must carry
                // that circle's band colour.
                assertEquals(set.circleColors.get(0) & 0xFFF0F0F0, bitmap.getPixel((int) p[0], (int) p[1]) & 0xFFF0F0F0);
            }
        }

        LineChart chart = main.findViewById(R.id.moonPhaseChart);
        Entry tapped = chart.getLineData().dataSets.get(0).entries.get(20);
        float[] p = pixel(chart, tapped);
        // A down and an up at the same pixel, 10 ms apart, must leave exactly the tapped entry
        // highlighted.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, p[0], p[1], 0));
        assertSame(tapped, chart.highlighted);
        // Drawn after the highlight so the marker is included, and sampled 3 pixels above the
        // point, inside the marker box.
        int marked = draw(chart).getPixel((int) p[0], (int) p[1] - 3);
        ChartMarkerView marker = (ChartMarkerView) chart.marker;
        // The marker reads day and hour, then the value rounded to a whole number, so 87.6 shows
        // as 88.
        assertEquals(new SimpleDateFormat("EEE h a", Locale.US).format(new Date((long) tapped.xValue)) + ": " + Math.round(tapped.yValue),
                marker.label.getText().toString());
        assertTrue(Color.red(marked) < 80); // the dark marker box above the point

        // Pausing and stopping must clear the highlight both on the chart and in its touch
        // listener's last highlight.
        controller.pause().stop();
        assertNull(chart.highlighted);
        assertNull(chart.getOnTouchListener().lastHighlight);
    }

    /** Local time today plus days, at the hour. */
    private static long at(int days, int hour) {
        // The time is cleared to midnight before days are added and the hour is set afterwards.
        // This makes at(1, 0) the next local midnight even across a clock change, and at(d, h) the
        // wall-clock hour h of that day.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_YEAR, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        return c.getTimeInMillis();
    }

    @Test
    public void timeAxisPutsDayLinesAtMidnightsNamesAtNoonAndHourLabelsInTheShortView() {
        MainActivity main = start("33.45", "-112.07").get();
        // The entries run latest first, so setupTimeAxis must work out the range itself: from
        // today's midnight to the midnight after the later entry's day, giving the four midnights
        // at(0..3, 0).
        ArrayList<Entry> entries = new ArrayList<>(List.of(new Entry(at(2, 15), 90f), new Entry(at(0, 13), 80f)));
        LineChart chart = new LineChart(main, null);
        main.setupTimeAxis(chart, entries, true);
        WeatherXAxisRenderer axis = (WeatherXAxisRenderer) chart.xAxisRenderer;
        assertArrayEquals(new float[]{at(0, 0), at(1, 0), at(2, 0), at(3, 0)}, axis.majorLines, 0);
        // Day names sit 12 hours past midnight (not at 12:00 on a daylight-saving change day).
        assertArrayEquals(new float[]{at(0, 0) + 43200000L, at(1, 0) + 43200000L, at(2, 0) + 43200000L}, axis.dayPositions, 0);
        SimpleDateFormat day = new SimpleDateFormat("EEE", Locale.US);
        SimpleDateFormat date = new SimpleDateFormat("MMM d", Locale.US);
        for (int d = 0; d < 3; d++) {
            assertEquals(day.format(new Date(at(d, 12))), axis.dayLabels[d]);
            assertEquals(date.format(new Date(at(d, 12))), axis.dateLabels[d]);
            // In the short view each day has three hour labels, at 6, 12 and 18. They are stored
            // flat, so day d uses indexes 3d to 3d+2.
            assertArrayEquals(new float[]{at(d, 6), at(d, 12), at(d, 18)}, Arrays.copyOfRange(axis.hourPositions, 3 * d, 3 * d + 3), 0);
            assertArrayEquals(new String[]{"6a", "12p", "6p"}, Arrays.copyOfRange(axis.hourLabels, 3 * d, 3 * d + 3));
            for (int h = 3; h < 24; h += 3) {
                // Minor lines fall every 3 hours from 3 to 21, seven per day, so hour h of day d
                // sits at index 7d + h/3 - 1; day 1 at hour 9 is index 9.
                assertEquals(at(d, h), axis.minorLines[7 * d + h / 3 - 1], 0);
            }
        }
        assertEquals(9, axis.hourLabels.length);
        assertEquals(21, axis.minorLines.length);
        // The axis limits snap to the first and last midnights, not to the entries' own times.
        assertEquals(at(0, 0), chart.getXAxis().axisMinimum, 0);
        assertEquals(at(3, 0), chart.getXAxis().axisMaximum, 0);

        main.setupTimeAxis(chart, entries, false); // the long view: lines every 6 hours, no hour labels
        axis = (WeatherXAxisRenderer) chart.xAxisRenderer;
        assertEquals(0, axis.hourLabels.length);
        // The long view's minor lines fall at 6, 12 and 18, three a day, nine over three days.
        assertArrayEquals(new float[]{at(0, 6), at(0, 12), at(0, 18)}, Arrays.copyOf(axis.minorLines, 3), 0);
        assertEquals(9, axis.minorLines.length);
    }

    /** Hourly samples over 6 days from first; WBGT readings 80, 83, 86 in the first hours and wbgtAt100 at hour 100. */
    private static List<HeatIndexSample> samples(long first, int wbgtAt100) {
        List<HeatIndexSample> list = new ArrayList<>();
        // The loop includes its end, giving 145 samples for hours 0 through 144.
        for (int i = 0; i <= 6 * 24; i++) {
            HeatIndexSample s = new HeatIndexSample();
            s.timestamp = first + i * 3600000L;
            s.temperature = 85;
            s.humidity = 50;
            // Integer.MIN_VALUE marks every other hour's WBGT reading as missing.
            s.dewPoint = i < 3 ? 80 + 3 * i : i == 100 ? wbgtAt100 : Integer.MIN_VALUE;
            list.add(s);
        }
        return list;
    }

    @Test
    public void fourDayViewKeepsFourDaysFromTheFirstSampleAndWbgtChartsNeedFourReadings() {
        MainActivity main = start("33.45", "-112.07").get();
        // Now is cut to the whole hour, so every sample lands on an hour boundary.
        long first = System.currentTimeMillis() / 3600000 * 3600000;
        LineChart wbgt4 = main.findViewById(R.id.transparencyChart);
        LineChart wbgt7 = main.findViewById(R.id.cloudinessChart);

        // No server is involved. The charts are rebuilt from these samples in time for the asserts
        // that follow, with no idle in between.
        main.getViewModel().nearbyData.setValue(samples(first, Integer.MIN_VALUE));
        List<Entry> heat4 = ((LineChart) main.findViewById(R.id.moonPhaseChart)).getLineData().dataSets.get(0).entries;
        // The 4-day chart keeps 97 points, hours 0 to 96 counted from the first sample, while the
        // other heat index chart keeps all 145.
        assertEquals(4 * 24 + 1, heat4.size());
        assertEquals((float) (first + 4 * 24 * 3600000L), heat4.get(4 * 24).xValue, 0);
        assertEquals(6 * 24 + 1, ((LineChart) main.findViewById(R.id.seeingChart)).getLineData().dataSets.get(0).entries.size());
        assertEquals(View.GONE, main.findViewById(R.id.transparencyContainer).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cloudinessContainer).getVisibility());
        // With only three WBGT readings both WBGT sections hide, and the 4-day WBGT chart gets no
        // data at all.
        assertNull(wbgt4.data);

        main.getViewModel().nearbyData.setValue(samples(first, 89));
        // Adding the reading at hour 100 makes four in total, so both sections show. That includes
        // the 4-day chart, which holds only three of them, so the four-reading count covers the
        // whole forecast.
        assertEquals(View.VISIBLE, main.findViewById(R.id.transparencyContainer).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.cloudinessContainer).getVisibility());
        assertEquals(3, wbgt4.getLineData().dataSets.get(0).entries.size()); // the reading 100 hours on is past 4 days
        assertEquals(4, wbgt7.getLineData().dataSets.get(0).entries.size());
    }
}
