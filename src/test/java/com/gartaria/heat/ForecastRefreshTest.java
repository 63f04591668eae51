/*
 * Runs MainActivity's forecast refresh end to end against NdfdServer. The server is started before
 * and stopped after each test, and the app is pointed at it through the heat.weather.url system
 * property. Tests store a location, launch, click refresh, and wait on the view model's
 * forecastData. They then compare the shown texts and gauge values with the first sample saved in
 * preferences, so the expected numbers follow whatever the server sends. Other tests cover the
 * help dialogs, refresh without a location, error replies and a dead server, and WeatherRequest
 * parsing a hand-built DWML document. serve() and refresh() are public static for reuse by the
 * other tests.
 */
package com.gartaria.heat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.heat.ui.HeatIndexSample;
import app.heat.ui.LocationViewModel;
import app.heat.ui.SerializableList;
import app.heat.ui.WeatherRequest;

import com.android.volley.NetworkResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import weather.NdfdServer;

/** Refresh against the weather stand-in, and the help dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ForecastRefreshTest {
    /**
     * This is the same preferences file the app reads, so values written here before launch shape
     * what the activity does.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.gartaria.heat_preferences", Context.MODE_PRIVATE);

    /** Starts the weather stand-in and points the app at it (stop it in @After). */
    public static void serve() throws java.io.IOException {
        System.setProperty("heat.weather.url", "http://127.0.0.1:" + NdfdServer.start() + "/xml/SOAP_server/ndfdXMLclient.php");
    }

    @Before
    public void start() throws Exception {
        serve();
        prefs.edit().putInt("launchCount", 1).commit();
    }

    @After
    public void stop() {
        NdfdServer.stop();
    }

    private MainActivity launch(String lat, String lon) {
        // commit writes synchronously, so the location is in place when the activity's setup reads
        // it.
        prefs.edit().putString("latitude", lat).putString("longitude", lon).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks refresh and waits for the reply to be handled. */
    public static void refresh(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.refreshButton).performClick();
        // forecastData reads FALSE only once the reply has been handled. Until then, each round
        // runs posted main-looper tasks and sleeps 50 ms of real time so the request can finish on
        // its own thread. The loop gives up after 400 rounds, about 20 seconds.
        for (int i = 0; i < 400 && !Boolean.FALSE.equals(main.getViewModel().forecastData.getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last idle runs any UI updates posted by the final callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static double gauge(MainActivity main, int id) throws Exception {
        // The gauge's private value field is read by reflection to get the number set on it.
        java.lang.reflect.Field value = CustomGauge.class.getDeclaredField("value");
        value.setAccessible(true);
        return value.getDouble(main.findViewById(id));
    }

    @Test
    public void refreshShowsAndStoresTheServersForecast() throws Exception {
        MainActivity main = launch("33.45", "-112.07");
        refresh(main);

        // Takes the first item from the JSON stored under forecasts and turns it into a
        // HeatIndexSample for the comparisons below.
        JsonObject first = new Gson().fromJson(prefs.getString("forecasts", null), JsonObject.class)
                .getAsJsonArray("items").get(0).getAsJsonObject();
        HeatIndexSample sample = new Gson().fromJson(first, HeatIndexSample.class);
        // forecasts_updated must be within a minute of now, so the stored time is the time of this
        // refresh.
        assertTrue(Math.abs(System.currentTimeMillis() - prefs.getLong("forecasts_updated", 0)) < 60_000);
        // errorTextView shows the temperature, loadingTextView the humidity, and distanceTextView
        // the heat index computed from the sample.
        assertEquals(sample.temperature + "°F", text(main, R.id.errorTextView));
        assertEquals(sample.humidity + "%", text(main, R.id.loadingTextView));
        assertEquals(sample.heatIndex() + "°F", text(main, R.id.distanceTextView));
        assertEquals(sample.heatIndex(), gauge(main, R.id.heatIndexGauge), 0);
        int hi = sample.heatIndex();
        // The risk text is high at 95 and up, moderate from 80 to 94, and lower below 80; a heat
        // index of 88 reads moderate.
        assertEquals(main.getString(hi >= 95 ? R.string.heat_risk_high : hi >= 80 ? R.string.heat_risk_moderate : R.string.heat_risk_lower),
                text(main, R.id.sunriseTextView));
        // dewPoint holds the WBGT reading, which must be a real value here, not the
        // Integer.MIN_VALUE missing marker.
        assertTrue(sample.dewPoint > 30 && sample.dewPoint < 100);
        assertEquals(sample.dewPoint + "°F", text(main, R.id.coordinatesTextView));
        assertEquals(sample.dewPoint, gauge(main, R.id.humidexGauge), 0);
        int w = sample.dewPoint;
        // The WBGT flag is black at 90 and up, red at 88, yellow at 85, green at 82, and white
        // below; a reading of 86 shows yellow.
        assertEquals(main.getString(w >= 90 ? R.string.wbgt_flag_black : w >= 88 ? R.string.wbgt_flag_red : w >= 85 ? R.string.wbgt_flag_yellow
                : w >= 82 ? R.string.wbgt_flag_green : R.string.wbgt_flag_white), text(main, R.id.sunsetTextView));
        assertTrue(text(main, R.id.updatedTextView).startsWith("Updated "));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mainContent).getVisibility());

        // Honolulu is outside the WBGT area: the stand-in sends no WBGT, the gauge hides and the fallback shows.
        main.getViewModel().setCoordinates(main, 21.31, -157.86);
        refresh(main);
        assertEquals(main.getString(R.string.wbgt_unavailable), text(main, R.id.sunsetTextView));
        assertEquals("", text(main, R.id.coordinatesTextView));
        assertEquals(View.GONE, main.findViewById(R.id.humidexGauge).getVisibility());
    }

    @Test
    public void helpButtonsShowUpdateTimeThenDate() {
        Calendar updated = Calendar.getInstance();
        // Seconds and milliseconds keep the current clock's values; the expected texts use only
        // the hour, minute and date.
        updated.set(2026, Calendar.JULY, 4, 15, 5);
        prefs.edit().putLong("forecasts_updated", updated.getTimeInMillis()).commit();
        MainActivity main = launch("33.45", "-112.07");
        int[] buttons = {R.id.helpTemperatureButton, R.id.helpHumidityButton, R.id.helpSunMoonButton, R.id.helpCloudButton,
                R.id.aboutSeeingButton, R.id.aboutMoonPhaseButton, R.id.aboutTransparencyButton, R.id.aboutCloudinessButton};
        int[] texts = {R.string.help_temperature, R.string.help_humidity, R.string.help_heat_index_info, R.string.help_wbgt_info,
                R.string.help_heat_index_chart_info, R.string.help_heat_index_chart_info, R.string.help_wbgt_chart_info, R.string.help_wbgt_chart_info};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // Each help string takes the stored update time, then its date, as its two format
            // arguments, so a missing or swapped argument fails here.
            String expected = main.getString(texts[i], "3:05 PM", "7/4/26");
            // The first two buttons show a plain message dialog. The others show a layout whose
            // refreshText holds the update line, with the info text in that view's parent's first
            // child.
            if (i < 2) {
                assertEquals(expected, shadowOf(dialog).getMessage().toString());
            } else {
                TextView refreshText = dialog.findViewById(R.id.refreshText);
                assertEquals(expected, refreshText.getText().toString());
                CharSequence info = ((TextView) ((ViewGroup) refreshText.getParent()).getChildAt(0)).getText();
                // Buttons 3, 6 and 7 are the WBGT ones and get info_wbgt; buttons 2, 4 and 5 get
                // the heat index text.
                assertEquals(main.getString(i == 3 || i > 5 ? R.string.info_wbgt : R.string.info_heat_index), info.toString());
            }
            dialog.dismiss();
        }
    }

    @Test
    public void refreshWithoutLocationAsksForOneAndSendsNothing() {
        // No latitude or longitude is stored, since @Before sets only launchCount.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.refreshButton).performClick();
        assertEquals("Set location", ((TextView) main.findViewById(R.id.locationTextView)).getError().toString());
        // forecastData stays null, so no request was started.
        assertNull(main.getViewModel().forecastData.getValue());
    }

    @Test
    public void errorReplyAndFailedRequestEndInErrorState() throws Exception {
        // Latitude 95 is off the grid: the service answers with its <error> document, not DWML.
        MainActivity main = launch("95", "-112.07");
        refresh(main);
        // statusData TRUE is the error state: the main content and the progress bar both hide, and
        // nothing is stored under forecasts.
        assertEquals(Boolean.TRUE, main.getViewModel().statusData.getValue());
        assertEquals(View.GONE, main.findViewById(R.id.mainContent).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.progressBar).getVisibility());
        assertFalse(prefs.contains("forecasts"));

        // With the server stopped, the next request fails to connect instead of getting an error
        // reply.
        NdfdServer.stop();
        main.getViewModel().setCoordinates(main, 33.45, -112.07);
        main.findViewById(R.id.refreshButton).performClick();
        // Right after the click statusData is FALSE, so a new refresh clears the earlier error
        // before the request ends.
        assertEquals(Boolean.FALSE, main.getViewModel().statusData.getValue());
        refresh(main);
        assertEquals(Boolean.TRUE, main.getViewModel().statusData.getValue());
        assertEquals(View.GONE, main.findViewById(R.id.mainContent).getVisibility());
    }

    @Test
    public void parserPairsValuesByTimeLayoutAndMarksMissingWbgt() throws Exception {
        // Both layouts list these two hours, and the three-value layout adds a third.
        String times = "<start-valid-time>2026-07-04T13:00:00-07:00</start-valid-time><start-valid-time>2026-07-04T14:00:00-07:00</start-valid-time>";
        String dwml = "<?xml version=\"1.0\"?>\n<dwml version=\"1.0\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><head/><data>"
                + "<moreWeatherInformation applicable-location=\"point1\">https://forecast.example/?a=1&b=2</moreWeatherInformation>"
                + "<time-layout time-coordinate=\"local\" summarization=\"none\"><layout-key>k-p1h-n2-2</layout-key>" + times + "</time-layout>"
                + "<time-layout time-coordinate=\"local\" summarization=\"none\"><layout-key>k-p1h-n3-1</layout-key>" + times
                + "<start-valid-time>2026-07-04T15:00:00-07:00</start-valid-time></time-layout><parameters applicable-location=\"point1\">"
                + "<temperature type=\"hourly\" units=\"Fahrenheit\" time-layout=\"k-p1h-n3-1\"><name>Temperature</name><value>90</value><value>95</value><value>99</value></temperature>"
                + "<temperature type=\"dew point\" units=\"Fahrenheit\" time-layout=\"k-p1h-n3-1\"><value>60</value><value>61</value><value>62</value></temperature>"
                + "<temperature type=\"wet bulb globe\" units=\"Fahrenheit\" time-layout=\"k-p1h-n2-2\"><value>84</value><value xsi:nil=\"true\"/></temperature>"
                + "<humidity type=\"relative\" units=\"percent\" time-layout=\"k-p1h-n3-1\"><value>50</value><value>40</value><value xsi:nil=\"true\"/></humidity>"
                + "</parameters></data></dwml>";
        // Only parseNetworkResponse is called, so no network is involved.
        WeatherRequest request = new WeatherRequest(new LocationViewModel(), new C.j_2(null, 20, null));
        P0.d reply = request.parseNetworkResponse(new NetworkResponse(200, dwml.getBytes(StandardCharsets.UTF_8), Map.of("Content-Type", "text/xml")));
        List<HeatIndexSample> samples = (List<HeatIndexSample>) ((SerializableList) reply.result).items;

        // Two samples come out, not three: the third hour, which has a nil humidity and no WBGT
        // time, is not returned.
        assertEquals(2, samples.size());
        // The timestamp is start-valid-time with its offset applied, in epoch milliseconds.
        assertEquals(1783195200000L, samples.get(0).timestamp);
        assertEquals(90, samples.get(0).temperature);
        assertEquals(50, samples.get(0).humidity);
        // The wet bulb globe value, not the dew point series of 60 to 62, lands in dewPoint.
        assertEquals(84, samples.get(0).dewPoint);
        assertEquals(95, samples.get(1).temperature);
        assertEquals(40, samples.get(1).humidity);
        // The nil WBGT value becomes Integer.MIN_VALUE, the same missing marker the chart tests
        // feed in.
        assertEquals(Integer.MIN_VALUE, samples.get(1).dewPoint);

        String page = "<!DOCTYPE html><html><body>Service unavailable</body></html>";
        // An HTML page returned with status 200 yields a null result instead of a thrown error.
        assertNull(request.parseNetworkResponse(new NetworkResponse(200, page.getBytes(StandardCharsets.UTF_8), Map.of())).result);
    }
}
