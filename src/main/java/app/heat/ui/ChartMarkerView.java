/*
 * Popup marker for a line chart that shows a highlighted point's time as weekday and hour and its
 * value to one decimal place, for example "Mon 3 PM: 87.3". It is drawn centred above the touched
 * point.
 */
package app.heat.ui;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.gartaria.heat.MainActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

public final class ChartMarkerView extends MarkerView {
    public final MainActivity activity;
    public final TextView label;
    public final SimpleDateFormat dateFormat;
    public final DecimalFormat valueFormat;

    /**
     * The second activity is the context used to inflate the marker layout, while the first is
     * only stored.
     */
    public ChartMarkerView(MainActivity mainActivity, MainActivity mainActivity2) {
        super(mainActivity2, com.gartaria.heat.R.layout.chart_marker);
        this.activity = mainActivity;
        View viewFindViewById = findViewById(2131427699);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.label = (TextView) viewFindViewById;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE h a", Locale.US);
        // Times use the device's time zone as it is when the marker is built, with US weekday and
        // AM/PM names.
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        this.dateFormat = simpleDateFormat;
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        // HALF_UP rounds 87.25 to "87.3", and whole values drop the decimal, so 87.0 shows as
        // "87".
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        this.valueFormat = decimalFormat;
    }

    @Override
    public final void refreshContent(Entry entry) {
        // The x value is read as milliseconds since the epoch. The text is set before calling
        // super so the marker is measured with its new content.
        this.label.setText(this.dateFormat.format(new Date((long) entry.xValue)) + ": " + this.valueFormat.format(entry.yValue));
        super.refreshContent(entry);
    }

    @Override
    public final MPPointF getOffset() {
        // Shifting left by half the width and up by the full height puts the marker's bottom
        // centre on the point.
        return new MPPointF(-(getWidth() / 2.0f), -(float) getHeight());
    }
}
