/*
 * Holds the location screen's state: the current coordinates, a place description, and a set of D
 * fields, each paired with a second field that names the same object. Coordinate changes are
 * written to shared preferences, hand an empty list to nearbyLive, and blank the stored GPS
 * description. Static helpers turn a temperature and coordinates into display text.
 * updateLastUpdatedText builds the last-updated line from the forecast time saved in preferences.
 */
package app.heat.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.D;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import preference.PrefsName;
import prefs.AppPrefs;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public final class LocationViewModel extends ViewModel {

    public static final int DEFAULT_STATUS = 0;

    public final D nearbyLive = new D();

    /**
     * This is the same object as nearbyLive, not a second holder. Every ...Data field below is
     * likewise an alias of the ...Live field just before it.
     */
    public final D nearbyData = nearbyLive;

    public final D forecastLive = new D();

    public final D forecastData = forecastLive;

    /** Progress while a location request runs: the same holder as forecastLive. */
    public final D requestingLive = forecastLive;

    public final D updatedLive = new D();

    public final D updatedData = updatedLive;

    /**
     * Only this holder is built with a starting value, the same 0 as DEFAULT_STATUS. The others
     * use the no-argument constructor.
     */
    public final D statusLive = new D(0);

    public final D statusData = statusLive;

    public final D errorLive = new D();

    public final D errorData = errorLive;

    public final D loadingLive = new D();

    public final D loadingData = loadingLive;

    public final D alertLive = new D();

    public final D alertData = alertLive;

    public final D distanceLive = new D();

    public final D distanceData = distanceLive;

    public final D coordinatesLive = new D();

    public final D coordinatesData = coordinatesLive;

    public final D hourlyLive = new D();

    public final D hourlyData = hourlyLive;

    public final D dailyLive = new D();

    public final D dailyData = dailyLive;

    public final D uvLive = new D();

    public final D uvData = uvLive;

    public final D windLive = new D();

    public final D windData = windLive;

    public final D descriptionLive = new D();

    public final D descriptionData = descriptionLive;
    public double longitude;
    public double latitude;
    public boolean coordinatesKnown;
    public boolean locationRequested;

    /**
     * Starts empty. In this class it is changed only by setLocationDescription.
     */
    public String locationDescription = "";

    public static String getTemperatureText(Context context, int temperature) {
        // Fills the temperature string resource with the whole number as plain text.
        String string = context.getString(com.gartaria.heat.R.string.temperature, new Object[]{String.valueOf(temperature)});
        return string;
    }

    /**
     * Rounds up toward positive infinity at two decimals, then prints exactly two digits: 12.341
     * gives "12.35" and -12.349 gives "-12.34". Locale.US keeps the decimal point whatever the
     * device locale, so the text parses back and the request URL can carry it.
     */
    public static String formatCoordinate(double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        decimalFormat.setRoundingMode(RoundingMode.CEILING);
        try {
            String format = decimalFormat.format(d);
            // The rounded text is parsed back and printed again, so short values still get two
            // digits: 12.3 becomes "12.30".
            return String.format(Locale.US, "%.2f", new Object[]{Double.parseDouble(format)});
        } catch (NumberFormatException e) {
            // Falls back to the plain Double string form when the formatted text does not parse.
            return String.valueOf(d);
        }
    }


    /**
     * Returns the first sample in the list that nearbyLive.d() gives. It returns null when there
     * is no list or the list is empty.
     */
    public final HeatIndexSample getNearestForecast() {
        List list = (List) this.nearbyLive.d();
        if (list != null) {
            return (HeatIndexSample) CollectionsKt.firstOrNull(list);
        }
        return null;
    }

    public final String getCoordinatesText(Context context) {
        String string = context.getString(com.gartaria.heat.R.string.location_coordinates, new Object[]{formatCoordinate(latitude), formatCoordinate(longitude)});
        return string;
    }

    /** The location box's text for a fresh fix: the coordinates. */
    public final String getLocationText(Context context) {
        return getCoordinatesText(context);
    }

    /**
     * Treats the point 0,0 as having no coordinates, and any nonzero latitude or longitude counts.
     * coordinatesKnown is not consulted.
     */
    public final boolean hasCoordinates() {
        if (latitude != 0.0d || longitude != 0.0d) {
            return true;
        }
        return false;
    }

    /**
     * Saves the description under gps_near_description and then passes the same text to
     * descriptionLive.
     */
    public final void setGpsDescription(Context context, String description) {
        SharedPreferences defaultSharedPreferences = context.getSharedPreferences(PrefsName.defaultName(context), Context.MODE_PRIVATE);
        defaultSharedPreferences.edit().putString("gps_near_description", description).apply();
        this.descriptionLive.f(description);
    }

    public final void setCoordinates(Context context, double latitude, double longitude) {
        // The comparison is exact. Repeating the same fix does nothing, so the nearby list and
        // description are kept. Any change, however small, resets them.
        if (latitude != this.latitude || longitude != this.longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.nearbyLive.f(EmptyList.INSTANCE);
            // Each value goes through its own editor and apply call, and is stored as a decimal
            // string rather than a double.
            AppPrefs.getPrefs(context).edit().putString("latitude", String.valueOf(latitude)).apply();
            AppPrefs.getPrefs(context).edit().putString("longitude", String.valueOf(longitude)).apply();
            // The stored GPS description is blanked together with the one held in descriptionLive.
            AppPrefs.getPrefs(context).edit().putString("gps_near_description", "").apply();
            this.descriptionLive.f("");
        }
    }

    /**
     * Unlike setGpsDescription, this only updates the field and preferences. No holder receives
     * the text.
     */
    public final void setLocationDescription(Context context, String description) {
        this.locationDescription = description;
        SharedPreferences defaultSharedPreferences = context.getSharedPreferences(PrefsName.defaultName(context), Context.MODE_PRIVATE);
        defaultSharedPreferences.edit().putString("location_description", description).apply();
    }

    public final void updateLastUpdatedText(Context context) {
        DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault());
        SharedPreferences defaultSharedPreferences = context.getSharedPreferences(PrefsName.defaultName(context), Context.MODE_PRIVATE);
        // A value of 0 counts as no saved time and leaves the text empty. Otherwise the value is
        // formatted as epoch milliseconds, with a medium date and short time in the default
        // locale.
        long updatedAt = defaultSharedPreferences.getLong("forecasts_updated", 0);
        String text = "";
        if (updatedAt != 0) {
            Locale locale = Locale.getDefault();
            String string = context.getString(com.gartaria.heat.R.string.last_updated);
            text = String.format(locale, string, new Object[]{dateTimeInstance.format(Long.valueOf(updatedAt))});
        }
        this.updatedLive.f(text);
    }
}
