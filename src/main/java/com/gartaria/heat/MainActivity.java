/*
 * Runs the app's main screen: it restores saved coordinates and a location description into a
 * shared LocationViewModel, adds a LocationFragment if none exists, and binds LiveData observers
 * to text views, two banded gauges and several charts. A place picked through autocomplete comes
 * back in onActivityResult, which fetches that place through a lazily built places client and
 * passes the result to LocationLookupHandler. The chart methods read nearbyData from the view
 * model, turn samples into entries colored by the same thresholds as the gauge bands, and call
 * setupTimeAxis to lay out day and hour markers. onResume sets section visibility from preferences
 * and the forecast on every return, and onStop clears chart highlights. Every method reaches the
 * view model through getViewModel, which builds it once and then reuses the cached instance.
 */
package com.gartaria.heat;

import tasks.DirectExecutor;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;

import places.autocomplete.ui.InsetsListener;

import androidx.core.view.ViewCompat;

import app.heat.ui.ActionClickListener;
import ui.ActivityHost;
import app.heat.ui.ActivityLazyProvider;
import app.heat.ui.AxisValueFormatter;
import app.heat.ui.ChartMarkerView;
import app.heat.ui.ForecastObserver;
import app.heat.ui.GaugeObserver;
import app.heat.ui.HeatIndexSample;
import app.heat.ui.HighlightCircleRenderer;
import app.heat.ui.LocationFragment;
import app.heat.ui.LocationLookupHandler;
import app.heat.ui.LocationViewModel;
import app.heat.ui.MultiTaskCallable;
import app.heat.ui.PeakTimeFormatter;
import app.heat.ui.RefreshClickListener;
import app.heat.ui.TextViewObserver;
import app.heat.ui.WeatherXAxisRenderer;

import app.ads.AdsHostActivity;

import prefs.AppPrefs;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import support.LazyViewModel;
import support.ShapeValidator;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.MaterialShapeUtils;

import androidx.activity.EdgeToEdge;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import androidx.core.content.ContextCompat;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.libraries.places.internal.zzhm;
import com.google.android.libraries.places.internal.zzmy;
import com.google.android.libraries.places.internal.zznb;

import runtime.ClassRefs;

import extras.CreationArgs;

import androidx.appcompat.app.AlertController;

import platform.PlatformInit;

import listeners.TaskListener;

import placedata.CompositeRecord;
import placedata.PlaceField;
import placedata.UuidHolder;

import requests.PlaceRequestBuilder;
import placesapi.PlaceRequest;
import placesapi.PlacesClientApi;

import observers.ViewObserver;

import androidx.appcompat.app.AlertDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import fragments.FragmentOps;
import fragments.FragmentRegistry;

import preference.PrefsName;

import shape.EdgeStyle;
import shape.FixedCornerSize;
import shape.OutlinedShapeDrawable;
import shape.ShapeAppearanceBuilder;
import shape.ShapeState;

import text.NumberStrings;
import kotlin.text.StringsKt;

import gauge.GaugeRange;

import com.github.mikephil.charting.animation.ChartAnimator;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.listener.BarLineChartTouchListener;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;

/**
 * Main screen: location entry, heat index and dew point gauges, and forecast charts.
 */
public final class MainActivity extends AdsHostActivity implements ActivityHost {
    /**
     * Assigned 0 in the static block below; DEBUG and NO_FLAGS copy it, so all three constants are
     * 0.
     */
    public static final int STABILITY;
    /**
     * Set in onCreate, either to the fragment found under "location_fragment_tag" or to a newly
     * added one, so it is null before onCreate; requestLocationRefresh checks for null before
     * using it.
     */
    public LocationFragment locationFragment;
    /**
     * Assigned in onCreate after the view model text is updated, and used there for the bordered
     * location box, its click listener and its text or hint.
     */
    public TextView locationTextView;
    /**
     * Holds the view model class and three producers; getViewModel reads these fields directly and
     * stores the built model in cachedViewModel.
     */
    public final LazyViewModel viewModelLazy;
    /**
     * A Kotlin lazy over MultiTaskCallable, so the places client is created on the first getValue
     * (in onActivityResult) and that same object is returned by every later call.
     */
    public final Lazy placesClientLazy;

    static {
        STABILITY = 0;
    }
    public static final int DEBUG = STABILITY, NO_FLAGS = STABILITY;

    /**
     * The constructor only wraps the view model and places client in lazy holders. Nothing is
     * built yet, because getViewModelStore cannot be used before the activity is attached. The
     * providers take indexes 1, 0 and 2, in that order, after the class reference.
     */
    public MainActivity() {
        ActivityLazyProvider factoryProvider = new ActivityLazyProvider(this, 0);
        this.viewModelLazy = new LazyViewModel(
                ClassRefs.of(LocationViewModel.class),
                new ActivityLazyProvider(this, 1),
                factoryProvider,
                new ActivityLazyProvider(this, 2)
        );
        MultiTaskCallable placesClientFactory = new MultiTaskCallable(0, this);
        this.placesClientLazy = LazyKt.lazy(placesClientFactory);
    }

    /**
     * Returns true if at least four samples carry a dew point value.
     */
    public static boolean hasFourValidReadings(List list) {
        // The count starts at 0 on both paths, so a null or empty list returns false.
        int count;
        if (list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            count = 0;
            while (iterator.hasNext()) {
                // Integer.MIN_VALUE marks a sample with no dew point, and every other sample adds
                // one. The ++count < 0 test throws ArithmeticException if the int wraps past its
                // maximum.
                if (((HeatIndexSample) iterator.next()).dewPoint != Integer.MIN_VALUE && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        } else {
            count = 0;
        }
        // Example: dew points 70, missing, 71, 72, 73 give a count of 4, so the result is true;
        // with one fewer valid value it is false.
        return count >= 4;
    }

    /**
     * True once the session count is above 100.
     */
    @Override
    public final boolean shouldShowAds() {
        // AppPrefs supplies the session count. The threshold here is 100, while getAdViewId uses
        // 50, so a count of 75 returns an ad view id while this returns false.
        return AppPrefs.getSessionCount(this) > 100;
    }

    /**
     * Configures the X axis to span whole days, from today through the day of the last entry,
     * with day and hour labels drawn by a custom renderer.
     *
     * @param lineChart The chart to configure
     * @param dataPoints The data points being displayed
     * @param is3DayView Whether the short view is shown (affects grid and label density)
     */
    public final void setupTimeAxis(LineChart lineChart, ArrayList<Entry> dataPoints, boolean is3DayView) {
        // An empty list leaves the axis as it was. Because of this early return, the
        // NoSuchElementException branch below cannot be reached from here.
        if (dataPoints.isEmpty()) {
            return;
        }

        // Calendar.getInstance uses the device's default time zone, so the midnight computed here
        // is local midnight today.
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        now.set(Calendar.HOUR_OF_DAY, 0);  // Set hour to 0 (midnight)
        now.set(Calendar.MINUTE, 0);  // Set minute to 0
        now.set(Calendar.SECOND, 0);  // Set second to 0
        now.set(Calendar.MILLISECOND, 0);  // Set millisecond to 0
        // The axis starts at today's local midnight, not at the day of the earliest entry, so any
        // entry before today lies left of the axis minimum.
        long startOfFirstDay = now.getTimeInMillis();

        Iterator iterator = dataPoints.iterator();

        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Scans every entry for the largest x. Entries are in list order, not necessarily
            // sorted, so the last element cannot be used instead.
            float maxXValue = ((Entry)iterator.next()).xValue;

            while(iterator.hasNext()) {
                maxXValue = Math.max(maxXValue, ((Entry)iterator.next()).xValue);
            }

            // X values are millisecond timestamps held as float. At present-day magnitudes
            // adjacent float values are 131072 ms apart, so this cast gives the last point to
            // within about two minutes.
            long lastDataPointMillis = (long)maxXValue;

            // End of the day holding the last data point
            now.setTimeInMillis(lastDataPointMillis);
            now.set(Calendar.HOUR_OF_DAY, 0);
            now.set(Calendar.MINUTE, 0);
            now.set(Calendar.SECOND, 0);
            now.set(Calendar.MILLISECOND, 0);
            // Adding one DAY_OF_YEAR crosses month and year ends. A last point at
            // 15:00 on some day gives an end of 00:00 on the next day.
            now.add(Calendar.DAY_OF_YEAR, 1);
            // Whatever the name, this holds the axis maximum: the midnight after the last point's
            // day, however many days that is from today.
            long eightDaysFromFirst = now.getTimeInMillis();

            // Create formatter for day names
            SimpleDateFormat dayFormatter = new SimpleDateFormat("EEE", Locale.US);
            dayFormatter.setTimeZone(TimeZone.getDefault());  // Use device timezone
            SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM d", Locale.US);
            dateFormatter.setTimeZone(TimeZone.getDefault());

            // Lists to hold custom day labels
            ArrayList<Float> dayStartTimes = new ArrayList<>();  // Position for line start of day
            ArrayList<Float> dayNoonTimes = new ArrayList<>();   // Position for text at noon
            ArrayList<String> dayNames = new ArrayList<>();
            ArrayList<String> dateStrings = new ArrayList<>();

            // Generate day labels from the first day through the end of the chart range
            now.setTimeInMillis(startOfFirstDay);

            // The test is inclusive, so the end midnight also gets a day line. Its noon lies past
            // the end, so it gets no label. Example: last point tomorrow 15:00 gives an end of
            // 00:00 the day after tomorrow, with lines at three midnights and labels at two noons.
            while (now.getTimeInMillis() <= eightDaysFromFirst) {
                // Store start of day for line position
                dayStartTimes.add((float) now.getTimeInMillis());

                // Store noon position for text
                long noonMillis = now.getTimeInMillis() + 43200000L; // 12 hours later

                // Only add day label if noon is still within chart range
                if (noonMillis <= eightDaysFromFirst) {
                    // These three lists grow together and stay aligned by index. dayStartTimes may
                    // hold one more element than they do.
                    dayNoonTimes.add((float) noonMillis);
                    dayNames.add(dayFormatter.format(new Date(noonMillis)));
                    dateStrings.add(dateFormatter.format(new Date(noonMillis)));
                }

                // Move to next day
                now.add(Calendar.DAY_OF_YEAR, 1);
            }

            // Calculate grid line spacing based on view type
            int hourInterval = is3DayView ? 3 : 6; // Special lines every 3h or 6h
            // Worked case: in the short view, lines fall at 3, 6, 9, 12, 15, 18 and 21 and labels
            // at 6, 12 and 18. In the long view labelInterval is 24, and only hour 0 satisfies
            // hour % 24 == 0, which is excluded, so the long view gets lines every 6 h but no hour
            // labels.
            int labelInterval = is3DayView ? 6 : 24; // Hour labels every 6h or 24h

            // Generate special lines (just line positions, no text)
            ArrayList<Float> specialTimes = new ArrayList<>();
            ArrayList<Float> labelTimes = new ArrayList<>(); // Times where we show labels
            ArrayList<String> specialLabels = new ArrayList<>();

            // Reset calendar to start of first day
            now.setTimeInMillis(startOfFirstDay);
            // Steps one hour at a time through the Calendar and reads the local hour at each step,
            // so the tests below use wall-clock hours.
            while (now.getTimeInMillis() <= eightDaysFromFirst) {
                int hour = now.get(Calendar.HOUR_OF_DAY);

                // Skip midnight and apply hour interval for special lines
                if (hour != 0 && hour % hourInterval == 0) {
                    specialTimes.add((float) now.getTimeInMillis());
                }

                // Skip midnight and apply label interval
                if (hour != 0 && hour % labelInterval == 0) {
                    labelTimes.add((float) now.getTimeInMillis());
                    String timeLabel;
                    // Formatting: 12 gives "12p", 15 gives "3p", 6 gives "6a". Hour 0 never
                    // reaches this point because of the test above.
                    if (hour == 12) {
                        timeLabel = "12p";
                    } else if (hour > 12) {
                        timeLabel = (hour - 12) + "p";
                    } else {
                        timeLabel = hour + "a";
                    }
                    // labelTimes and specialLabels grow together, so the renderer can pair each
                    // position with its text by index.
                    specialLabels.add(timeLabel);
                }

                // Move to next hour
                now.add(Calendar.HOUR_OF_DAY, 1);
            }

            XAxis xAxis = lineChart.getXAxis();
            // If the chart has no X axis, the arrays built above are discarded and the chart stays
            // as it was.
            if (xAxis != null) {
                // Lock the X-axis bounds to prevent scaling
                float axisMin = startOfFirstDay;
                // The custom flags make the library keep these bounds when it recalculates from
                // data. axisRange is recomputed after the maximum is set, so its final value is
                // end minus start; for two full days that is 172,800,000 ms.
                xAxis.customAxisMin = true;
                xAxis.axisMinimum = axisMin;
                xAxis.axisRange = Math.abs(xAxis.axisMaximum - axisMin);
                float axisMax = eightDaysFromFirst;
                xAxis.customAxisMax = true;
                xAxis.axisMaximum = axisMax;
                xAxis.axisRange = Math.abs(axisMax - xAxis.axisMinimum);
                // The default labels and grid lines are turned off because WeatherXAxisRenderer
                // draws the day lines, day labels, hour lines and hour labels from the arrays
                // below.
                xAxis.drawLabels = false;
                xAxis.drawGridLines = false;  // Disable default grid lines

                // Create custom renderer with our grid lines and labels
                ViewPortHandler viewPortHandler = lineChart.getViewPortHandler();
                // The renderer converts timestamps to pixels with the left axis transformer, the
                // same one that places the data points, so the markers line up with the plotted
                // entries.
                Transformer transformer = lineChart.leftAxisTransformer;

                // Prepare arrays for the custom renderer
                float[] dayLines = CollectionsKt.toFloatArray(dayStartTimes);
                float[] dayLabels = CollectionsKt.toFloatArray(dayNoonTimes);
                String[] dayNamesArray = dayNames.toArray(new String[0]);
                String[] dateStringsArray = dateStrings.toArray(new String[0]);
                float[] specialLines = CollectionsKt.toFloatArray(specialTimes);
                float[] labelPositions = CollectionsKt.toFloatArray(labelTimes);
                String[] specialLabelsArray = specialLabels.toArray(new String[0]);

                // The arrays are passed in the order WeatherXAxisRenderer's constructor expects.
                // Reordering these arguments would pair positions with the wrong texts.
                lineChart.setXAxisRenderer(new WeatherXAxisRenderer(
                    this,
                    viewPortHandler,
                    xAxis,
                    transformer,
                    dayLines,
                    dayLabels,
                    dayNamesArray,
                    dateStringsArray,
                    specialLines,
                    labelPositions,
                    specialLabelsArray
                ));
            }
        }
    }

    /**
     * Reads the "forecasts_updated" milliseconds from the default-named preferences and formats
     * them as "M/d/yy" in the device zone. A missing key gives 0, which formats as the epoch day
     * instead of failing.
     */
    public final String getForecastsUpdatedDate() {
        Context appContext = getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences(PrefsName.defaultName(appContext), Context.MODE_PRIVATE);
        long updatedTimestamp = prefs.getLong("forecasts_updated", 0L);
        SimpleDateFormat dateFormat = new SimpleDateFormat("M/d/yy", Locale.US);
        return dateFormat.format(Long.valueOf(updatedTimestamp));
    }

    /**
     * Same stored value as the date method, formatted as "h:mm a" with US AM/PM markers, for
     * example "3:07 PM". showInfoDialog calls both methods and puts the two strings into one
     * message.
     */
    public final String getForecastsUpdatedTime() {
        Context appContext = getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences(PrefsName.defaultName(appContext), Context.MODE_PRIVATE);
        long updatedTimestamp = prefs.getLong("forecasts_updated", 0L);
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.US);
        return timeFormat.format(Long.valueOf(updatedTimestamp));
    }

    /**
     * The first call builds the model through ViewModelProvider from the activity's store, factory
     * and extras, then caches it in the LazyViewModel. Later calls return the cached object. The
     * provider returns the instance already kept in the store for that class, so the same model is
     * used again after the activity is re-created.
     */
    public final LocationViewModel getViewModel() {
        LazyViewModel lazy = viewModelLazy;
        ViewModel viewModel = (ViewModel) lazy.cachedViewModel;

        if (viewModel == null) {
            // The producers are cast to ActivityLazyProvider. Producers of any other type would
            // throw ClassCastException here. getViewModelStore throws if the activity is not yet
            // attached to its application, so this must not run from field initializers.
            ViewModelStore viewModelStore = ((ActivityLazyProvider) lazy.storeProducer).activity.getViewModelStore();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((ActivityLazyProvider) lazy.factoryProducer).invoke();
            CreationArgs extras = (CreationArgs) ((ActivityLazyProvider) lazy.extrasProducer).invoke();

            viewModel = new ViewModelProvider(
                viewModelStore,
                factory,
                extras
            ).get(lazy.viewModelClass);

            lazy.cachedViewModel = viewModel;
        }

        return (LocationViewModel) viewModel;
    }

    public final void requestLocationRefresh() {
        // The flag is set on the view model first, so if the activity is re-created before the
        // fragment responds, onCreate sees the flag and calls this method again.
        getViewModel().locationRequested = true;
        LocationViewModel viewModel = getViewModel();
        Boolean requested = Boolean.TRUE;
        // LiveData.setValue must be called on the main thread, so this method is meant for UI
        // callbacks and onCreate.
        viewModel.forecastLive.setValue(requested);

        LocationFragment fragment = locationFragment;
        if (fragment != null) {
            // With no fragment yet, only the flag and the LiveData change, and no location request
            // is made.
            fragment.requestLocationUpdates();
        }
    }

    public final void setupTemperatureChart(LineChart lineChart, boolean is3DayView) {
        // Null data leaves the chart unchanged. An empty list still runs the setup with no
        // entries, and setupTimeAxis then returns without touching the axis.
        List nearbyForecast = (List) getViewModel().nearbyData.getValue();

        if (nearbyForecast != null) {
            ArrayList<Entry> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nearbyForecast, 10));

            for (HeatIndexSample sample : (List<HeatIndexSample>) nearbyForecast) {
                // Each entry's x is the sample timestamp in milliseconds and its y is the computed
                // heat index, truncated to float.
                entries.add(new Entry(sample.timestamp, (float) sample.heatIndex()));
            }

            // Apply the short-view filter if needed
            if (is3DayView) {
                List currentForecast = (List) getViewModel().nearbyData.getValue();
                HeatIndexSample firstSample;
                long firstTimestamp;
                // The window is measured from the first sample in list order. Long.MAX_VALUE is
                // chosen only when the list is null or empty, and then there are no entries to
                // filter.
                if (currentForecast != null && (firstSample = (HeatIndexSample) CollectionsKt.firstOrNull(currentForecast)) != null) {
                    firstTimestamp = firstSample.timestamp;
                } else {
                    firstTimestamp = Long.MAX_VALUE;
                }
                ArrayList<Entry> filteredEntries = new ArrayList<>();
                for (Entry entry : entries) {
                    // Keep 4 days from the first sample
                    if (entry.xValue <= 345600000 + firstTimestamp) {
                        filteredEntries.add(entry);
                    }
                }
                entries = filteredEntries;
            }

            LineDataSet dataSet = new LineDataSet(entries);
            int lineColor = lineChart.getContext().getColor(R.color.on_surface);
            if (dataSet.colors == null) {
                dataSet.colors = new ArrayList<>();
            }
            // Clearing and adding one color makes the whole line a single color instead of the
            // data set's default list.
            dataSet.colors.clear();
            dataSet.colors.add(Integer.valueOf(lineColor));

            // Color circles based on temperature ranges
            ArrayList<Integer> circleColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (Entry entry : entries) {
                float temp = entry.yValue;

                int circleColor;
                // Checks run from the top down, so an exact 95.0 is red and an exact 80.0 is
                // orange. 79.9 falls through to yellow, and so does NaN, which fails every
                // comparison. These edges match the heat index gauge bands set in onCreate.
                if (95.0F <= temp && temp <= Float.MAX_VALUE) {
                    circleColor = Color.RED;
                } else if (80.0F <= temp && temp <= 95.0F) {
                    circleColor = Color.rgb(255, 165, 0);
                } else {
                    circleColor = Color.YELLOW;
                }

                circleColors.add(circleColor);
            }

            // circleColors is aligned by index with entries, so each point's circle gets the color
            // of its own value.
            dataSet.circleColors = new ArrayList<>(circleColors);
            dataSet.circleRadius = Utils.convertDpToPixel(4.5F);
            dataSet.drawValues = true;

            LineDataSet[] dataSets = {dataSet};
            LineData lineData = new LineData(dataSets);

            // The formatter receives the same entries that are plotted, including the short-view
            // filter, so any lookup it does matches the drawn points.
            PeakTimeFormatter formatter = new PeakTimeFormatter(this, entries);
            Iterator setIterator = lineData.dataSets.iterator();
            while (setIterator.hasNext()) {
                ((LineDataSet) setIterator.next()).valueFormatter = formatter;
            }

            lineData.setValueTextColor(getColor(R.color.on_surface));
            // Recomputes the data's min, max and counts after the data set was changed in place
            // above.
            lineData.notifyDataChanged();

            Description emptyDescription = new Description();
            emptyDescription.text = "";
            // A description with empty text stops the library drawing its default description
            // label.
            lineChart.setDescription(emptyDescription);

            XAxis xAxis = lineChart.getXAxis();
            if (xAxis != null) {
                xAxis.valueFormatter = new AxisValueFormatter(2, (byte) 0);
            }

            XAxis mainXAxis = lineChart.getXAxis();

            if (mainXAxis != null) {
                mainXAxis.labelRotationAngle = -90.0F;
            }

            XAxis xAxisForColor = lineChart.getXAxis();

            if (xAxisForColor != null) {
                xAxisForColor.textColor = getColor(R.color.on_surface);
            }

            YAxis leftAxis = lineChart.getAxisLeft();

            if (leftAxis != null) {
                leftAxis.textColor = getColor(R.color.on_surface);
            }

            // X-axis label count
            XAxis xAxisForLabels = lineChart.getXAxis();

            if (xAxisForLabels != null) {
                xAxisForLabels.labelCount = 2;
            }

            // Configure Y-axis value formatting
            YAxis yAxis = lineChart.getAxisLeft();
            if (yAxis != null) {
                yAxis.valueFormatter = new AxisValueFormatter(0, (byte) 0);
            }

            YAxis resetLeft = lineChart.getAxisLeft();
            if (resetLeft != null) {
                // Clears custom axis bounds left by an earlier call, so setData can compute fresh
                // ranges from the new entries.
                resetLeft.resetAxisRange();
            }

            XAxis resetXAxis = lineChart.getXAxis();
            if (resetXAxis != null) {
                // This reset must come before setupTimeAxis, which sets fixed x bounds later in
                // this method; resetting after that call would undo them.
                resetXAxis.resetAxisRange();
            }

            YAxis rightAxis = lineChart.getAxisRight();

            if (rightAxis != null) {
                rightAxis.drawLabels = false;
            }

            Legend legend = lineChart.getLegend();
            if (legend != null) {
                legend.enabled = false;
            }

            lineChart.setDrawBorders(true);

            YAxis borderAxis = lineChart.getAxisLeft();

            int borderColor;
            if (borderAxis != null) {
                // The border uses the left axis grid color and line width, so it matches the grid.
                // LTGRAY and 0.5 are used only when there is no left axis.
                borderColor = borderAxis.gridColor;
            } else {
                borderColor = Color.LTGRAY;
            }

            lineChart.setBorderColor(borderColor);

            YAxis widthAxis = lineChart.getAxisLeft();
            float borderWidth;
            if (widthAxis != null) {
                borderWidth = widthAxis.gridLineWidth;
            } else {
                borderWidth = 0.5F;
            }

            lineChart.setBorderWidth(borderWidth);
            // setData computes axis ranges from the entries. setupTimeAxis runs afterwards, so its
            // fixed day-aligned x bounds replace the data-derived ones.
            lineChart.setData(lineData);

            // Set custom renderer with highlight circles
            ChartAnimator animator = lineChart.getAnimator();
            ViewPortHandler viewPortHandler = lineChart.getViewPortHandler();
            // A new HighlightCircleRenderer is installed on each call, replacing the renderer set
            // by any earlier call.
            lineChart.setRenderer(new HighlightCircleRenderer(this, lineChart, animator, viewPortHandler));

            // Add padding so peak digits aren't cut off visually
            float extraPadding = 10f; // Small vertical padding

            lineChart.setExtraLeftOffset(10f);
            lineChart.setExtraTopOffset(extraPadding + 40f); // 50f for highlighted point
            lineChart.setExtraRightOffset(10f);
            lineChart.setExtraBottomOffset(extraPadding + 48f); // 58f for time labels
            // Gets the filtered entries, so in the short view the axis ends at the midnight after
            // the last point that was kept.
            setupTimeAxis(lineChart, entries, is3DayView);

            // Enable touch interactions for highlighting
            lineChart.setTouchEnabled(true);
            lineChart.setHighlightPerTapEnabled(true);

            // Add custom marker view to show values on tap
            IMarker markerView = new ChartMarkerView(this, this);
            markerView.setChartView(lineChart);
            lineChart.setMarker(markerView);

            // Clear any existing highlight
            lineChart.highlightValue(null);

            // The library's touch listener treats a tap on the point it last highlighted as a
            // request to clear the highlight. Resetting lastHighlight makes the next tap on any
            // point show it again.
            BarLineChartTouchListener touchListener = lineChart.getOnTouchListener();
            if (touchListener != null) {
                touchListener.lastHighlight = null;
            }

            // Requests a redraw so all the changes above appear together.
            lineChart.invalidate();
        }
    }

    public final void setupHumidityChart(LineChart lineChart, boolean is3DayView) {
        // Null data changes nothing. Unlike the temperature chart, this method also leaves the
        // chart as it was when no sample has a dew point, because everything below is inside the
        // non-empty check.
        List nearbyForecast = (List) getViewModel().nearbyData.getValue();

        if (nearbyForecast != null) {
            // Filter out samples without dew point data
            ArrayList<HeatIndexSample> validSamples = new ArrayList<>();
            for (Object sample : nearbyForecast) {
                // Samples whose dew point is Integer.MIN_VALUE are dropped, so only real readings
                // become points. hasFourValidReadings counts with the same marker.
                if (((HeatIndexSample) sample).dewPoint != Integer.MIN_VALUE) {
                    validSamples.add((HeatIndexSample) sample);
                }
            }
            ArrayList<Entry> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validSamples, 10));

            for (HeatIndexSample sample : validSamples) {
                entries.add(new Entry(sample.timestamp, (float) sample.dewPoint));
            }

            if (!entries.isEmpty()) {
                // Apply the short-view filter if needed
                if (is3DayView) {
                    List currentForecast = (List) getViewModel().nearbyData.getValue();
                    HeatIndexSample firstSample;
                    long firstTimestamp;
                    // The window starts at the first sample of the unfiltered list. That sample
                    // may have no dew point, so the four days are measured from the earliest
                    // sample overall, not from the first plotted one.
                    if (currentForecast != null && (firstSample = (HeatIndexSample) CollectionsKt.firstOrNull(currentForecast)) != null) {
                        firstTimestamp = firstSample.timestamp;
                    } else {
                        firstTimestamp = Long.MAX_VALUE;
                    }
                    ArrayList<Entry> filteredEntries = new ArrayList<>();
                    for (Entry entry : entries) {
                        // Keep 4 days from the first sample
                        if (entry.xValue <= 345600000 + firstTimestamp) {
                            filteredEntries.add(entry);
                        }
                    }
                    entries = filteredEntries;
                }

                LineDataSet dataSet = new LineDataSet(entries);
                int lineColor = lineChart.getContext().getColor(R.color.on_surface);
                if (dataSet.colors == null) {
                    dataSet.colors = new ArrayList<>();
                }
                dataSet.colors.clear();
                dataSet.colors.add(Integer.valueOf(lineColor));

                // Color circles based on dew point ranges
                ArrayList<Integer> circleColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (Entry entry : entries) {
                    float dewPoint = entry.yValue;

                    int circleColor;
                    // Checks run from the top down, so exact edges go to the higher band: 90.0 is
                    // black, 88.0 red, 85.0 yellow and 82.0 green, while 81.9 gets the near-white
                    // fill. These edges match the humidex gauge bands set in onCreate.
                    if (90.0F <= dewPoint && dewPoint <= Float.MAX_VALUE) {
                        circleColor = Color.BLACK;
                    } else if (88.0F <= dewPoint && dewPoint <= 90.0F) {
                        circleColor = Color.RED;
                    } else if (85.0F <= dewPoint && dewPoint <= 88.0F) {
                        circleColor = Color.YELLOW;
                    } else if (82.0F <= dewPoint && dewPoint <= 85.0F) {
                        circleColor = Color.GREEN;
                    } else {
                        circleColor = 0xFFF2F4F4; // Near white
                    }

                    circleColors.add(circleColor);
                }
                dataSet.circleColors = new ArrayList<>(circleColors);
                dataSet.circleRadius = Utils.convertDpToPixel(4.5F);
                // A hole of 4.0 dp inside a 4.5 dp circle leaves a colored ring about 0.5 dp wide
                // around each point.
                dataSet.circleHoleRadius = Utils.convertDpToPixel(4.0F);

                LineDataSet[] dataSets = {dataSet};
                LineData lineData = new LineData(dataSets);

                // As with temperature, the formatter is built from the filtered entries that are
                // actually plotted.
                PeakTimeFormatter formatter = new PeakTimeFormatter(this, entries);
                Iterator setIterator = lineData.dataSets.iterator();
                while (setIterator.hasNext()) {
                    ((LineDataSet) setIterator.next()).valueFormatter = formatter;
                }

                lineData.setValueTextColor(getColor(R.color.on_surface));
                lineData.notifyDataChanged();

                Description emptyDescription = new Description();
                emptyDescription.text = "";
                lineChart.setDescription(emptyDescription);

                XAxis xAxis = lineChart.getXAxis();
                if (xAxis != null) {
                    xAxis.valueFormatter = new AxisValueFormatter(2, (byte) 0);
                }

                XAxis mainXAxis = lineChart.getXAxis();
                if (mainXAxis != null) {
                    mainXAxis.labelRotationAngle = -90.0F;
                }

                XAxis xAxisForColor = lineChart.getXAxis();
                if (xAxisForColor != null) {
                    xAxisForColor.textColor = getColor(R.color.on_surface);
                }

                YAxis leftAxis = lineChart.getAxisLeft();
                if (leftAxis != null) {
                    leftAxis.textColor = getColor(R.color.on_surface);
                }

                // X-axis label count
                XAxis xAxisForLabels = lineChart.getXAxis();
                if (xAxisForLabels != null) {
                    xAxisForLabels.labelCount = 2;
                }

                // Configure Y-axis value formatting
                YAxis yAxis = lineChart.getAxisLeft();
                if (yAxis != null) {
                    yAxis.valueFormatter = new AxisValueFormatter(0, (byte) 0);
                }

                YAxis resetLeft = lineChart.getAxisLeft();
                if (resetLeft != null) {
                    resetLeft.resetAxisRange();
                }

                XAxis resetXAxis = lineChart.getXAxis();
                if (resetXAxis != null) {
                    resetXAxis.resetAxisRange();
                }

                YAxis rightAxis = lineChart.getAxisRight();
                if (rightAxis != null) {
                    rightAxis.drawLabels = false;
                }

                Legend legend = lineChart.getLegend();
                if (legend != null) {
                    legend.enabled = false;
                }

                lineChart.setDrawBorders(true);

                YAxis borderAxis = lineChart.getAxisLeft();
                int borderColor;
                if (borderAxis != null) {
                    borderColor = borderAxis.gridColor;
                } else {
                    borderColor = Color.LTGRAY;
                }
                lineChart.setBorderColor(borderColor);

                YAxis widthAxis = lineChart.getAxisLeft();
                float borderWidth;
                if (widthAxis != null) {
                    borderWidth = widthAxis.gridLineWidth;
                } else {
                    borderWidth = 0.5F;
                }
                lineChart.setBorderWidth(borderWidth);

                lineChart.setData(lineData);

                // Set custom renderer with highlight circles
                ChartAnimator animator = lineChart.getAnimator();
                ViewPortHandler viewPortHandler = lineChart.getViewPortHandler();
                lineChart.setRenderer(new HighlightCircleRenderer(this, lineChart, animator, viewPortHandler));

                // Add padding so peak digits aren't cut off visually
                float extraPadding = 10f; // Small vertical padding

                lineChart.setExtraLeftOffset(10f);
                lineChart.setExtraTopOffset(extraPadding + 40f); // 50f for highlighted point
                lineChart.setExtraRightOffset(10f);
                lineChart.setExtraBottomOffset(extraPadding + 48f); // 58f for time labels

                // drawValues is set on the same data set object that lineData holds, so it takes
                // effect at the invalidate below even though setData has already run.
                dataSet.drawValues = true;
                setupTimeAxis(lineChart, entries, is3DayView);

                // Enable touch interactions for highlighting
                lineChart.setTouchEnabled(true);
                lineChart.setHighlightPerTapEnabled(true);

                // Add custom marker view to show values on tap
                IMarker markerView = new ChartMarkerView(this, this);
                markerView.setChartView(lineChart);
                lineChart.setMarker(markerView);

                // Clear any existing highlight
                lineChart.highlightValue(null);
                BarLineChartTouchListener touchListener = lineChart.getOnTouchListener();
                if (touchListener != null) {
                    touchListener.lastHighlight = null;
                }

                lineChart.invalidate();
            }
        }
    }

    /**
     * layoutRes must contain a view with id refreshText, otherwise findViewById returns null and
     * setText throws. refreshButtonRes must be a format string that takes the time first and the
     * date second.
     */
    public final void showInfoDialog(int layoutRes, int refreshButtonRes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(layoutRes, null);
        AlertController.AlertParams params = builder.P;
        // Writing the view into the builder params directly is the same as calling setView with
        // this view; viewLayoutResId 0 means the view object is used instead of a layout id.
        params.view = dialogView;
        params.viewLayoutResId = 0;

        TextView refreshText = (TextView) dialogView.findViewById(R.id.refreshText);
        String timeText = getForecastsUpdatedTime();
        String dateText = getForecastsUpdatedDate();
        String refreshMessage = getString(refreshButtonRes, timeText, dateText);
        refreshText.setText(refreshMessage);

        // A null listener means OK only dismisses the dialog.
        builder.setPositiveButton(getString(R.string.ok), null);
        builder.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logs every result at error level, whatever the request code.
        Log.e("MainActivity", "onActivityResult()");

        int AUTOCOMPLETE_REQUEST_CODE = 723;
        // Only request code 723 is handled. The about and settings codes from
        // onOptionsItemSelected, 89 and 3333, fall through with no action.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A result of RESULT_OK with no intent or no prediction extra does nothing.
                    CompositeRecord prediction = (CompositeRecord) data.getParcelableExtra("places/selected_prediction");

                    if (prediction != null) {
                        UuidHolder sessionToken = (UuidHolder) data.getParcelableExtra("places/session_token");

                        // Only the formatted address and the location are requested for the
                        // selected prediction id.
                        List placeFields = ArraysKt.asList(new PlaceField[]{PlaceField.FORMATTED_ADDRESS, PlaceField.LOCATION});
                        PlaceRequestBuilder builder = PlaceRequest.newBuilder(prediction.id, placeFields);

                        // The session token from the autocomplete result is attached to the fetch
                        // request, which may be null if the extra is missing.
                        builder.sessionToken = sessionToken;
                        PlaceRequest fetchPlaceRequest = builder.build();

                        // The first call here creates the places client through the lazy holder.
                        // Later results reuse the same client.
                        Object placesClient = this.placesClientLazy.getValue();
                        Task fetchPlaceResponseTask = ((zzhm) (PlacesClientApi) placesClient).f(fetchPlaceRequest, zzmy.PROGRAMMATIC_API);

                        LocationLookupHandler lookupHandler = new LocationLookupHandler(this, 0);
                        // Success goes to a TaskListener wrapping LocationLookupHandler, and
                        // failure goes to a TaskListener wrapping this activity. The integer
                        // arguments are passed to TaskListener unchanged.
                        TaskListener successListener = new TaskListener(11, lookupHandler);
                        Executor executor = DirectExecutor.executor;
                        fetchPlaceResponseTask.addOnSuccessListener(executor, successListener);
                        fetchPlaceResponseTask.addOnFailureListener(executor, new TaskListener(12, this));
                        // The fetch finishes asynchronously, so the method returns at once, and
                        // the error dialog below is used only for result code 2.
                        return;
                    }
                }
            } else if (resultCode == 2) {
                // Result code 2 opens this fixed error dialog. Any other result, including a
                // cancel, does nothing.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                AlertController.AlertParams params = builder.P;
                params.title = "Couldn't look up location";
                params.message = "Please check that you are online and you are using the latest version of the app";
                builder.setPositiveButton("OK", null);
                builder.show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate and setContentView, so the window is set
        // up to draw behind the system bars. The insets listeners below apply padding to the
        // toolbar and the scroll view.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        InsetsListener insetsListener = new InsetsListener(14);

        ViewCompat.setOnApplyWindowInsetsListener(toolbar, insetsListener);

        ViewCompat.setOnApplyWindowInsetsListener(
            (ScrollView) findViewById(R.id.mainLayout),
            new InsetsListener(13)
        );

        setTitle(getString(R.string.app_name));
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.app_name));
        }

        // The platform is initialized only once per process. Each failure is handed to zznb.b and
        // then rethrown unchanged, so a failed init still aborts onCreate.
        if (!PlatformInit.isReady()) {
            Context initContext = getApplicationContext();
            String apiKey = getString(R.string.google_maps_key);

            try {
                PlatformInit.init(initContext, apiKey);
            } catch (Error e) {
                zznb.b(e);
                throw e;
            } catch (RuntimeException runtimeException) {
                zznb.b(runtimeException);
                throw runtimeException;
            }
        }

        LocationViewModel vm = getViewModel();
        Context context = getApplicationContext();
        SharedPreferences prefs = AppPrefs.getPrefs(context);

        // A missing key returns the empty-string default, and the null check guards a stored null.
        // Either way the parse is skipped and vm.latitude keeps its current value.
        String latStr = prefs.getString("latitude", "");
        if (latStr == null) {
            latStr = "";
        }

        Double lat;
        try {
            // The try/catch covers strings that pass isNumeric but that parseDouble rejects.
            // Example: "12.5" sets 12.5, while "abc" or a parse failure leaves the view model
            // unchanged.
            if (NumberStrings.isNumeric(latStr)) {
                lat = Double.parseDouble(latStr);
            } else {
                lat = null;
            }
        } catch (NumberFormatException e) {
            lat = null;
        }

        if (lat != null) {
            vm.latitude = lat.doubleValue();
        }

        // Longitude follows the same rule as latitude: only a parseable number replaces the view
        // model's value.
        String lonStr = AppPrefs.getPrefs(context).getString("longitude", "");
        if (lonStr == null) {
            lonStr = "";
        }

        Double lon;
        try {
            if (NumberStrings.isNumeric(lonStr)) {
                lon = Double.parseDouble(lonStr);
            } else {
                lon = null;
            }
        } catch (NumberFormatException e) {
            lon = null;
        }

        if (lon != null) {
            vm.longitude = lon.doubleValue();
        }

        String locDesc = AppPrefs.getPrefs(context).getString("location_description", "");
        if (locDesc == null) {
            locDesc = "";
        }

        // A blank stored description keeps whatever description the view model already holds, for
        // example one set before a re-creation.
        if (!StringsKt.isBlank(locDesc)) {
            vm.locationDescription = locDesc;
        }

        String nearDesc = AppPrefs.getPrefs(context).getString("gps_near_description", "");
        String nearDescription = nearDesc != null ? nearDesc : "";
        // Unlike the description, this value is pushed even when empty, so the observed text is
        // always reset at startup.
        vm.descriptionLive.updateValue(nearDescription);

        // Looking up the tag reuses the fragment the fragment manager restores after re-creation,
        // which avoids a second LocationFragment. A new one is added under the same tag so later
        // lookups find it.
        if ((locationFragment = (LocationFragment) getSupportFragmentManager().findFragmentByTag("location_fragment_tag")) == null) {
            locationFragment = new LocationFragment();
            FragmentRegistry fragmentManager = getSupportFragmentManager();
            FragmentOps transaction = new FragmentOps(fragmentManager);
            LocationFragment fragment = locationFragment;
            transaction.addOperation(0, fragment, "location_fragment_tag", 1);
            transaction.commit(false);
        }

        // Check if we need to request location on startup
        if (getViewModel().locationRequested) {
            // Because the flag lives in the view model, a request made before a configuration
            // change is repeated here on the new activity.
            requestLocationRefresh();
        }

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        TextView updatedTextView = (TextView) findViewById(R.id.updatedTextView);

        LocationViewModel viewModel1 = getViewModel();
        ViewObserver progressObserver = new ViewObserver(progressBar, 3, updatedTextView);
        // Every observer below uses this activity as lifecycle owner, so each one receives updates
        // only while the activity is started and is removed when it is destroyed.
        viewModel1.forecastData.observe(this, progressObserver);

        viewModel1 = getViewModel();
        TextViewObserver updatedObserver = new TextViewObserver(updatedTextView, 2);
        viewModel1.updatedData.observe(this, updatedObserver);

        LocationViewModel viewModelForUpdate = getViewModel();
        Context updateContext = getApplicationContext();
        // Fills the "updated" text once at startup, before any new forecast arrives through
        // updatedData.
        viewModelForUpdate.updateLastUpdatedText(updateContext);
        locationTextView = (TextView) findViewById(R.id.locationTextView);

        // Set custom background with stroke border for location box
        EdgeStyle topEdge = new EdgeStyle();
        EdgeStyle rightEdge = new EdgeStyle();
        EdgeStyle bottomEdge = new EdgeStyle();
        EdgeStyle leftEdge = new EdgeStyle();

        // One corner treatment instance is shared by all four corners, each with a corner size of
        // 8.0, which gives the location box evenly rounded corners.
        CornerTreatment cornerTreatment = MaterialShapeUtils.createCornerTreatment(0);
        ShapeValidator.check(cornerTreatment);
        ShapeValidator.check(cornerTreatment);
        ShapeValidator.check(cornerTreatment);
        ShapeValidator.check(cornerTreatment);
        FixedCornerSize topLeftSize = new FixedCornerSize(8.0F);
        FixedCornerSize topRightSize = new FixedCornerSize(8.0F);
        FixedCornerSize bottomRightSize = new FixedCornerSize(8.0F);
        FixedCornerSize bottomLeftSize = new FixedCornerSize(8.0F);

        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(0);
        builder.topLeftCorner = cornerTreatment;
        builder.topRightCorner = cornerTreatment;
        builder.bottomRightCorner = cornerTreatment;
        builder.bottomLeftCorner = cornerTreatment;
        builder.topLeftCornerSize = topLeftSize;
        builder.topRightCornerSize = topRightSize;
        builder.bottomRightCornerSize = bottomRightSize;
        builder.bottomLeftCornerSize = bottomLeftSize;
        builder.topEdge = topEdge;
        builder.rightEdge = rightEdge;
        builder.bottomEdge = bottomEdge;
        builder.leftEdge = leftEdge;

        // The drawable is built from the builder, so the corners and edges must all be assigned
        // before this line.
        OutlinedShapeDrawable backgroundDrawable = new OutlinedShapeDrawable(builder);

        // The fill color and the stroke color come from color resources referenced by their
        // numeric ids.
        backgroundDrawable.setFillColor(ContextCompat.getColorStateList(this, 2131101078));
        int strokeColor = getColor(2131101076);

        // Set stroke width and color on the drawable's state
        backgroundDrawable.state.strokeWidth = 3.0F;
        // The stroke width is written straight into the drawable's state, so invalidateSelf is
        // needed to redraw with the new width.
        backgroundDrawable.invalidateSelf();
        ColorStateList strokeColorStateList = ColorStateList.valueOf(strokeColor);
        ShapeState shapeState = backgroundDrawable.state;
        // The stroke color is replaced only when it differs from the current list. onStateChange
        // is then called so the drawable resolves the color for its current state.
        if (shapeState.strokeColor != strokeColorStateList) {
            shapeState.strokeColor = strokeColorStateList;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }

        locationTextView.setBackground(backgroundDrawable);

        locationTextView.setOnClickListener(new ActionClickListener(this, 8));

        View temperatureHeader = findViewById(R.id.temperatureHeader);
        View humidityHeader = findViewById(R.id.humidityHeader);
        View cloudHeader = findViewById(R.id.cloudHeader);
        View solarHeader = findViewById(R.id.solarHeader);

        ((Button) findViewById(R.id.refreshButton)).setOnClickListener(new RefreshClickListener(this, cloudHeader, solarHeader));

        View mainContent = findViewById(R.id.mainContent);
        LocationViewModel viewModel2 = getViewModel();
        ViewObserver statusObserver = new ViewObserver(mainContent, 4, this);
        // The main content view is observed through statusData with a ViewObserver that also
        // receives this activity.
        viewModel2.statusData.observe(this, statusObserver);

        ((ImageButton) findViewById(R.id.infoButton)).setOnClickListener(new ActionClickListener(this, 9));

        // Priority order: a saved description first, then the formatted coordinates if the view
        // model has them, and otherwise a hint.
        if (!StringsKt.isBlank(getViewModel().locationDescription)) {
            locationTextView.setText(getViewModel().locationDescription);
        } else if (getViewModel().hasCoordinates()) {
            LocationViewModel viewModel3 = getViewModel();
            Context coordContext = getApplicationContext();
            locationTextView.setText(viewModel3.getCoordinatesText(coordContext));
        } else {
            locationTextView.setHint(getString(R.string.location_hint));
        }

        TextView locationDescriptionTextView = (TextView) findViewById(R.id.locationDescriptionTextView);
        LocationViewModel viewModel4 = getViewModel();
        TextViewObserver descriptionObserver = new TextViewObserver(locationDescriptionTextView, 3);
        viewModel4.descriptionData.observe(this, descriptionObserver);

        TextView errorTextView = (TextView) findViewById(R.id.errorTextView);
        LocationViewModel viewModel5 = getViewModel();
        TextViewObserver errorObserver = new TextViewObserver(errorTextView, 4);
        viewModel5.errorData.observe(this, errorObserver);

        TextView loadingTextView = (TextView) findViewById(R.id.loadingTextView);
        LocationViewModel viewModel6 = getViewModel();
        TextViewObserver loadingObserver = new TextViewObserver(loadingTextView, 5);
        viewModel6.loadingData.observe(this, loadingObserver);

        // CustomGauge is used without an import, so it is in this package. Both gauges are
        // configured here before their observers are attached below.
        CustomGauge heatIndexGauge = (CustomGauge) findViewById(R.id.heatIndexGauge);
        CustomGauge humidexGauge = (CustomGauge) findViewById(R.id.humidexGauge);

        // Configure Heat Index gauge
        heatIndexGauge.setMinValue(60.0);
        heatIndexGauge.setMaxValue(125.0);
        heatIndexGauge.setNeedleColor(getColor(R.color.on_surface));

        GaugeRange range;
        // Yellow range (60-80)
        range = new GaugeRange();
        range.color = Color.YELLOW;
        range.startValue = 60.0;
        range.endValue = 80.0;
        heatIndexGauge.addRange(range);

        // Orange range (80-95)
        range = new GaugeRange();
        range.color = Color.rgb(255, 165, 0);
        range.startValue = 80.0;
        range.endValue = 95.0;
        heatIndexGauge.addRange(range);

        // Red range (95-125)
        range = new GaugeRange();
        range.color = Color.RED;
        range.startValue = 95.0;
        range.endValue = 125.0;
        heatIndexGauge.addRange(range);

        // Configure Humidex gauge
        humidexGauge.setMinValue(78.0);
        humidexGauge.setMaxValue(94.0);
        humidexGauge.setNeedleColor(getColor(R.color.on_surface));

        // White range (78-82)
        range = new GaugeRange();
        range.color = Color.WHITE;
        range.startValue = 78.0;
        range.endValue = 82.0;
        humidexGauge.addRange(range);

        // Green range (82-85)
        range = new GaugeRange();
        range.color = Color.GREEN;
        range.startValue = 82.0;
        range.endValue = 85.0;
        humidexGauge.addRange(range);

        // Yellow range (85-88)
        range = new GaugeRange();
        range.color = Color.YELLOW;
        range.startValue = 85.0;
        range.endValue = 88.0;
        humidexGauge.addRange(range);

        // Red range (88-90)
        range = new GaugeRange();
        range.color = Color.RED;
        range.startValue = 88.0;
        range.endValue = 90.0;
        humidexGauge.addRange(range);

        // Black range (90-94)
        range = new GaugeRange();
        range.color = Color.BLACK;
        range.startValue = 90.0;
        range.endValue = 94.0;
        humidexGauge.addRange(range);

        // Each boundary list holds only the inner edges between bands; the gauge minimum and
        // maximum are left out.
        heatIndexGauge.setBoundaryValues(ArraysKt.asList(new Double[]{80.0, 95.0}));
        humidexGauge.setBoundaryValues(ArraysKt.asList(new Double[]{82.0, 85.0, 88.0, 90.0}));

        TextView distanceTextView = (TextView) findViewById(R.id.distanceTextView);
        LocationViewModel viewModel7 = getViewModel();
        TextViewObserver distanceObserver = new TextViewObserver(distanceTextView, 6);
        viewModel7.distanceData.observe(this, distanceObserver);

        LocationViewModel viewModel8 = getViewModel();
        GaugeObserver heatIndexObserver = new GaugeObserver(heatIndexGauge, 1);
        // The heat index gauge follows alertData.
        viewModel8.alertData.observe(this, heatIndexObserver);

        TextView coordinatesTextView = (TextView) findViewById(R.id.coordinatesTextView);
        LocationViewModel viewModel9 = getViewModel();
        TextViewObserver coordinatesObserver = new TextViewObserver(coordinatesTextView, 7);
        viewModel9.coordinatesData.observe(this, coordinatesObserver);

        LocationViewModel viewModel10 = getViewModel();
        GaugeObserver hourlyObserver = new GaugeObserver(humidexGauge, 2);
        // The humidex gauge is attached to two LiveData sources, hourlyData and windData, through
        // GaugeObservers with different integer arguments.
        viewModel10.hourlyData.observe(this, hourlyObserver);

        LocationViewModel viewModel11 = getViewModel();
        GaugeObserver windObserver = new GaugeObserver(humidexGauge, 0);
        viewModel11.windData.observe(this, windObserver);

        TextView sunriseTextView = (TextView) findViewById(R.id.sunriseTextView);
        TextView sunsetTextView = (TextView) findViewById(R.id.sunsetTextView);
        LocationViewModel viewModel12 = getViewModel();
        TextViewObserver sunriseObserver = new TextViewObserver(sunriseTextView, 0);
        // The sunrise view follows dailyData and the sunset view follows uvData.
        viewModel12.dailyData.observe(this, sunriseObserver);

        LocationViewModel viewModel13 = getViewModel();
        TextViewObserver sunsetObserver = new TextViewObserver(sunsetTextView, 1);
        viewModel13.uvData.observe(this, sunsetObserver);

        View moonIconContainer = findViewById(R.id.moonIconContainer);
        LineChart moonPhaseChart = (LineChart) findViewById(R.id.moonPhaseChart);
        View seeingContainer = findViewById(R.id.seeingContainer);
        LineChart seeingChart = (LineChart) findViewById(R.id.seeingChart);
        View transparencyContainer = findViewById(R.id.transparencyContainer);
        LineChart transparencyChart = (LineChart) findViewById(R.id.transparencyChart);
        View cloudinessContainer = findViewById(R.id.cloudinessContainer);
        LineChart cloudinessChart = (LineChart) findViewById(R.id.cloudinessChart);

        LocationViewModel viewModel14 = getViewModel();
        // ForecastObserver receives all four charts and the section headers and containers. It
        // runs on each nearbyData change, while onResume sets the visibility of the same headers
        // and containers on every return to the screen.
        ForecastObserver forecastObserver = new ForecastObserver(
            this,
            moonPhaseChart,
            seeingChart,
            transparencyChart,
            cloudinessChart,
            temperatureHeader,
            humidityHeader,
            cloudHeader,
            solarHeader,
            moonIconContainer,
            seeingContainer,
            transparencyContainer,
            cloudinessContainer
        );
        viewModel14.nearbyData.observe(this, forecastObserver);

        ((ImageView) findViewById(R.id.helpTemperatureButton)).setOnClickListener(new ActionClickListener(this, 0));
        ((ImageView) findViewById(R.id.helpHumidityButton)).setOnClickListener(new ActionClickListener(this, 1));
        ((ImageView) findViewById(R.id.helpSunMoonButton)).setOnClickListener(new ActionClickListener(this, 2));
        ((ImageView) findViewById(R.id.helpCloudButton)).setOnClickListener(new ActionClickListener(this, 3));
        ((ImageView) findViewById(R.id.aboutSeeingButton)).setOnClickListener(new ActionClickListener(this, 4));
        ((ImageView) findViewById(R.id.aboutMoonPhaseButton)).setOnClickListener(new ActionClickListener(this, 5));
        ((ImageView) findViewById(R.id.aboutTransparencyButton)).setOnClickListener(new ActionClickListener(this, 6));
        ((ImageView) findViewById(R.id.aboutCloudinessButton)).setOnClickListener(new ActionClickListener(this, 7));

        Context launchTrackingContext = getApplicationContext();

        // The count is read before it is incremented, and it goes up on every onCreate, including
        // re-creations after a configuration change.
        int currentLaunchCount = AppPrefs.getPrefs(launchTrackingContext).getInt("launchCount", 0);

        AppPrefs.getPrefs(launchTrackingContext)
            .edit()
            .putInt("launchCount", currentLaunchCount + 1)
            .apply();

        SharedPreferences.Editor editor = AppPrefs.getPrefs(launchTrackingContext).edit();
        String dateFormat = "yyyyMMdd";
        Locale locale = Locale.US;
        Date currentDate = new Date();
        // Today's date in device time as "yyyyMMdd", overwritten on each onCreate.
        String launchDate = new SimpleDateFormat(dateFormat, locale).format(currentDate);

        editor.putString("launchDate", launchDate).apply();

        // Example: on a fresh install the read count is 0, so this is true and 1 is stored. On the
        // next onCreate it reads 1 and no dialog opens.
        boolean isFirstLaunch = currentLaunchCount < 1;

        // The savedInstanceState check keeps the disclaimer from opening again when a first-launch
        // activity is re-created.
        if (isFirstLaunch && savedInstanceState == null) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            AlertController.AlertParams alertParams = alertBuilder.P;
            alertParams.view = null;
            alertParams.viewLayoutResId = R.layout.dialog_coordination_disclaimer;
            alertBuilder.setPositiveButton("OK", null);
            alertBuilder.show();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu from a resource referenced by its numeric id. Returning true makes the
        // menu display.
        getMenuInflater().inflate(2131755009, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The menu items are matched by their numeric ids. Unmatched items go to the superclass.
        switch (item.getItemId()) {
            case 2131427726:
                Intent aboutIntent = new Intent(this, AboutActivity.class);
                int ABOUT_REQUEST_CODE = 89;
                // The about and settings request codes are not handled in onActivityResult.
                // Settings changes take effect through onResume when the user returns.
                startActivityForResult(aboutIntent, ABOUT_REQUEST_CODE);
                return true;
            case 2131427727:
                Intent settingsIntent = new Intent(getApplicationContext(), SettingsActivity.class);
                int SETTINGS_REQUEST_CODE = 3333;
                startActivityForResult(settingsIntent, SETTINGS_REQUEST_CODE);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        View temperatureHeader = findViewById(R.id.temperatureHeader);
        View humidityHeader = findViewById(R.id.humidityHeader);
        View cloudHeader = findViewById(R.id.cloudHeader);
        View solarHeader = findViewById(R.id.solarHeader);
        View moonIconContainer = findViewById(R.id.moonIconContainer);
        View seeingContainer = findViewById(R.id.seeingContainer);
        View transparencyContainer = findViewById(R.id.transparencyContainer);
        View cloudinessContainer = findViewById(R.id.cloudinessContainer);

        // A section shows only when the forecast is non-empty and its preference is on. This runs
        // on every resume, so changes made in settings apply on return.
        Collection forecast = (List) getViewModel().nearbyData.getValue();
        int temperatureVisibility;
        if (forecast != null && !forecast.isEmpty()) {
            Context appContext = getApplicationContext();
            SharedPreferences prefs = appContext.getSharedPreferences(PrefsName.defaultName(appContext), Context.MODE_PRIVATE);
            if (prefs.getBoolean(appContext.getString(2132082830), false)) {
                temperatureVisibility = View.VISIBLE;
            } else {
                temperatureVisibility = View.GONE;
            }
        } else {
            temperatureVisibility = View.GONE;
        }
        temperatureHeader.setVisibility(temperatureVisibility);

        forecast = (List) getViewModel().nearbyData.getValue();
        int humidityVisibility;
        if (forecast != null && !forecast.isEmpty()) {
            Context appContext = getApplicationContext();
            SharedPreferences prefs = appContext.getSharedPreferences(PrefsName.defaultName(appContext), Context.MODE_PRIVATE);
            if (prefs.getBoolean(appContext.getString(2132082829), false)) {
                humidityVisibility = View.VISIBLE;
            } else {
                humidityVisibility = View.GONE;
            }
        } else {
            humidityVisibility = View.GONE;
        }
        humidityHeader.setVisibility(humidityVisibility);

        forecast = (List) getViewModel().nearbyData.getValue();
        int cloudVisibility;
        if (forecast != null && !forecast.isEmpty()) {
            Context appContext = getApplicationContext();
            SharedPreferences prefs = appContext.getSharedPreferences(PrefsName.defaultName(appContext), Context.MODE_PRIVATE);
            if (prefs.getBoolean(appContext.getString(2132082826), true)) {
                cloudVisibility = View.VISIBLE;
            } else {
                cloudVisibility = View.GONE;
            }
        } else {
            cloudVisibility = View.GONE;
        }
        cloudHeader.setVisibility(cloudVisibility);

        forecast = (List) getViewModel().nearbyData.getValue();
        int solarVisibility;
        if (forecast != null && !forecast.isEmpty()) {
            Context appContext = getApplicationContext();
            SharedPreferences prefs = appContext.getSharedPreferences(PrefsName.defaultName(appContext), Context.MODE_PRIVATE);
            if (prefs.getBoolean(appContext.getString(2132082831), true)) {
                solarVisibility = View.VISIBLE;
            } else {
                solarVisibility = View.GONE;
            }
        } else {
            solarVisibility = View.GONE;
        }
        solarHeader.setVisibility(solarVisibility);

        forecast = (List) getViewModel().nearbyData.getValue();
        int moonIconVisibility;
        if (forecast != null && !forecast.isEmpty()) {
            Context appContext = getApplicationContext();
            SharedPreferences prefs = appContext.getSharedPreferences(PrefsName.defaultName(appContext), Context.MODE_PRIVATE);
            if (prefs.getBoolean(appContext.getString(2132082827), true)) {
                moonIconVisibility = View.VISIBLE;
            } else {
                moonIconVisibility = View.GONE;
            }
        } else {
            moonIconVisibility = View.GONE;
        }
        moonIconContainer.setVisibility(moonIconVisibility);

        forecast = (List) getViewModel().nearbyData.getValue();
        int moonIconVisibilityAgain;
        if (forecast != null && !forecast.isEmpty()) {
            Context appContext = getApplicationContext();
            SharedPreferences prefs = appContext.getSharedPreferences(PrefsName.defaultName(appContext), Context.MODE_PRIVATE);
            if (prefs.getBoolean(appContext.getString(2132082827), true)) {
                moonIconVisibilityAgain = View.VISIBLE;
            } else {
                moonIconVisibilityAgain = View.GONE;
            }
        } else {
            moonIconVisibilityAgain = View.GONE;
        }
        moonIconContainer.setVisibility(moonIconVisibilityAgain);

        forecast = (List) getViewModel().nearbyData.getValue();
        int seeingVisibility;
        if (forecast != null && !forecast.isEmpty()) {
            Context appContext = getApplicationContext();
            SharedPreferences prefs = appContext.getSharedPreferences(PrefsName.defaultName(appContext), Context.MODE_PRIVATE);
            if (prefs.getBoolean(appContext.getString(2132082828), false)) {
                seeingVisibility = View.VISIBLE;
            } else {
                seeingVisibility = View.GONE;
            }
        } else {
            seeingVisibility = View.GONE;
        }
        seeingContainer.setVisibility(seeingVisibility);

        // Transparency and cloudiness need at least four samples with dew points, not just a
        // non-empty forecast. Example: ten samples with three dew points hide both sections
        // whatever the preference says.
        int transparencyVisibility;
        if (hasFourValidReadings((List) getViewModel().nearbyData.getValue())) {
            Context appContext = getApplicationContext();
            SharedPreferences prefs = appContext.getSharedPreferences(PrefsName.defaultName(appContext), Context.MODE_PRIVATE);
            if (prefs.getBoolean(appContext.getString(2132082832), true)) {
                transparencyVisibility = View.VISIBLE;
            } else {
                transparencyVisibility = View.GONE;
            }
        } else {
            transparencyVisibility = View.GONE;
        }
        transparencyContainer.setVisibility(transparencyVisibility);

        int cloudinessVisibility;
        if (hasFourValidReadings((List) getViewModel().nearbyData.getValue())) {
            Context appContext = getApplicationContext();
            SharedPreferences prefs = appContext.getSharedPreferences(PrefsName.defaultName(appContext), Context.MODE_PRIVATE);
            if (prefs.getBoolean(appContext.getString(2132082833), false)) {
                cloudinessVisibility = View.VISIBLE;
            } else {
                cloudinessVisibility = View.GONE;
            }
        } else {
            cloudinessVisibility = View.GONE;
        }
        cloudinessContainer.setVisibility(cloudinessVisibility);
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Covers the four forecast charts by id. A chart not in this layout makes findViewById
        // return null, and the null check skips it.
        Iterator chartIds = ArraysKt.asList(new Integer[]{R.id.moonPhaseChart, R.id.seeingChart, R.id.transparencyChart, R.id.cloudinessChart}).iterator();

        while (chartIds.hasNext()) {
            LineChart chart = (LineChart) findViewById(((Number) chartIds.next()).intValue());

            if (chart != null) {
                // Clearing both the highlight and the touch listener's last highlight means the
                // screen shows no marker on return, and the first tap afterwards highlights
                // instead of toggling off.
                chart.highlightValue(null);
                BarLineChartTouchListener touchListener = chart.getOnTouchListener();

                if (touchListener != null) {
                    touchListener.lastHighlight = null;
                }
            }
        }
    }

    /**
     * Returns the ad view id once the session count is above 50, 0 otherwise.
     */
    @Override
    public final int getAdViewId() {
        // Uses a lower threshold than shouldShowAds: a session count of 51 to 100 returns the ad
        // view id, and 50 or below returns 0.
        if (AppPrefs.getSessionCount(this) > 50) {
            return R.id.ad_view;
        }
        return 0;
    }
}
