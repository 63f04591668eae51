/*
 * Holds one serializable forecast sample and computes a heat index from its temperature and
 * relative humidity only; dew point and timestamp are carried but not used here.
 */
package app.heat.ui;

import java.io.Serializable;

public final class HeatIndexSample implements Serializable {

    public int dewPoint;

    public int humidity;

    public int temperature;

    public long timestamp;

    /** Heat index from temperature and relative humidity, rounded to an int. */
    public final int heatIndex() {
        double t = temperature;
        double rh = humidity;
        // Simple estimate used first: for t=90 and rh=50 it gives 0.5*(151+26.4+4.7)=91.05, and
        // its average with t is about 90.5, so the regression below replaces it.
        double heatIndex = 0.5 * (t + 61.0 + (t - 68.0) * 1.2 + rh * 0.094);
        if ((heatIndex + t) / 2 >= 80.0) {
            heatIndex = -42.379 + 2.04901523 * t + 10.14333127 * rh
                    - 0.22475541 * t * rh - 0.00683783 * t * t
                    - 0.05481717 * rh * rh + 0.00122874 * t * t * rh
                    + 0.00085282 * t * rh * rh - 0.00000199 * t * t * rh * rh;
            // The two adjustments apply only in very dry heat or in very humid air just above 80;
            // outside those bands the regression stands unchanged.
            if ((rh < 13.0) && (t > 80.0) && (t < 112.0)) {
                heatIndex -= ((13 - rh) / 4) * Math.sqrt(
                        (17 - Math.abs(t - 95.0)) / 17.0);
            } else if ((rh > 85.0) && (t > 80.0) && (t < 87.0)) {
                heatIndex += ((rh - 85) / 10) * ((87 - t) / 5);
            }
        }
        if (Double.isNaN(heatIndex)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Out-of-range values clamp to the int limits instead of overflowing the cast; NaN has no
        // int value and is rejected.
        if (heatIndex > 2.147483647E09) {
            return Integer.MAX_VALUE;
        }
        if (heatIndex < -2.147483648E09) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(heatIndex);
    }
}
