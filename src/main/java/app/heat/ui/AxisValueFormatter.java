/*
 * Formats chart axis values as text in one of three ways fixed by kind: a one-decimal number with
 * a Fahrenheit suffix, a grouped number with a chosen count of decimals, or a US-English weekday
 * and date. The constructor used must match the kind, because getFormattedValue casts the stored
 * formatter to the type that kind expects.
 */
package app.heat.ui;

import com.google.android.gms.internal.play_billing.j1_2;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class AxisValueFormatter extends ValueFormatter {

    public Format formatter;
    public final int kind;

    public AxisValueFormatter(int decimals) {
        this.kind = 1;
        setDecimals(decimals);
    }

    /**
     * The byte only tells this constructor apart from the decimals one. Kind 2 gets a date format,
     * and any other kind gets a one-decimal, half-up number format.
     */
    public AxisValueFormatter(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 2:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM d", Locale.US);
                this.formatter = simpleDateFormat;
                simpleDateFormat.setTimeZone(TimeZone.getDefault());
                return;
            default:
                DecimalFormat decimalFormat = new DecimalFormat("#.#");
                this.formatter = decimalFormat;
                decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                return;
        }
    }

    @Override
    public final String getFormattedValue(float value) {
        switch (this.kind) {
            case 0:
                return j1_2.g(((DecimalFormat) this.formatter).format(Float.valueOf(value)), "°F");
            case 1:
                return ((DecimalFormat) this.formatter).format((double) value);
            default:
                // Offset by twelve hours before formatting the date
                String format = ((SimpleDateFormat) this.formatter).format(new Date(((long) value) + 6*60*2*60000));
                return format;
        }
    }

    /**
     * With decimals 2 the pattern is ###,###,###,##0.00, so 1234.5 prints as 1,234.50. Zero or a
     * negative count adds no decimal point, so values print as whole numbers.
     */
    public void setDecimals(int decimals) {
        StringBuffer stringBuffer = new StringBuffer();
        int digit = 0;
        while (digit < decimals) {
            if (digit == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
            digit++;
        }
        this.formatter = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }
}
