/*
 * Downloads a seven-day forecast time series for the view model's coordinates from a DWML XML
 * service using Volley. The URL is built once, at construction. parseNetworkResponse then cleans
 * the raw body, rejects HTML or error pages, escapes stray ampersands and hands the XML to
 * DwmlParser. deliverResponse serializes the resulting list to JSON, saves it with an update
 * timestamp in the app's shared preferences and publishes it to the view model's live data.
 * startTime links construction to the timing log written during parsing.
 */
package app.heat.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import com.google.gson.FormattingStyle;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.Strictness;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonWriter;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import listeners.ResultListener;
import preference.PrefsName;

public final class WeatherRequest extends Request {

    /**
     * deliverResponse reads this listener's fields j and k as the LocationViewModel to update and
     * the Context whose preferences hold the forecasts.
     */
    public final C.j_2 listener;
    public final long startTime;

    public WeatherRequest(LocationViewModel viewModel, C.j_2 listener) {
        // The listener is also wrapped in a ResultListener and passed to Volley's Request
        // constructor as the error listener, so failures and successes reach the same object.
        super(WeatherRequest.buildUrl(viewModel), new ResultListener(13, listener));
        this.listener = listener;
        // The construction time is the origin for the overall and request durations logged in parseNetworkResponse.
        startTime = System.currentTimeMillis();

        // Responses are not cached
        mShouldCache = false;
    }

    /**
     * Times are local device time with no zone suffix, and each ':' is written as %3A so the
     * values can sit in the query string. A clock reading of 14:37:25 yields a begin time ending
     * in T14%3A00%3A25.
     */
    private static String buildUrl(LocationViewModel viewModel) {
        String lat = LocationViewModel.formatCoordinate(viewModel.latitude);
        String lon = LocationViewModel.formatCoordinate(viewModel.longitude);

        Locale locale = Locale.US;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
        // Begin now, with the minutes set to zero
        Calendar begin = Calendar.getInstance();
        begin.setTime(new Date());
        // Only the minutes are zeroed, so the seconds stay as they
        // were.
        begin.set(Calendar.MINUTE, 0);
        String beginTime = dateFormat.format(begin.getTime());
        beginTime = StringsKt.replace(beginTime, ":", "%3A", false);
        // End seven days later
        Calendar end = Calendar.getInstance();
        end.setTime(new Date());
        end.set(Calendar.MINUTE, 0);
        // Adding 7 days of the month rolls over into the next month or year when needed.
        end.add(Calendar.DAY_OF_MONTH, 7);
        String endTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale).format(end.getTime());

        // The base URL can be replaced through the heat.weather.url system property; the many
        // empty parameters are sent as present but blank.
        StringBuilder url = new StringBuilder(System.getProperty("heat.weather.url", "https://graphical.weather.gov/xml/SOAP_server/ndfdXMLclient.php") + "?whichClient=NDFDgen&lat=");
        url.append(lat);
        url.append("&lon=");
        url.append(lon);
        url.append("&");
        url.append("listLatLon=&");
        url.append("lat1=&");
        url.append("lon1=&");
        url.append("lat2=&");
        url.append("lon2=&");
        url.append("resolutionSub=&");
        url.append("listLat1=&");
        url.append("listLon1=&");
        url.append("listLat2=&");
        url.append("listLon2=&");
        url.append("resolutionList=&");
        url.append("endPoint1Lat=&");
        url.append("endPoint1Lon=&");
        url.append("endPoint2Lat=&");
        url.append("endPoint2Lon=&");
        url.append("listEndPoint1Lat=&");
        url.append("listEndPoint1Lon=&");
        url.append("listEndPoint2Lat=&");
        url.append("listEndPoint2Lon=&");
        url.append("zipCodeList=&");
        url.append("listZipCodeList=&");
        url.append("centerPointLat=&");
        url.append("centerPointLon=&");
        url.append("distanceLat=&");
        url.append("distanceLon=&");
        url.append("resolutionSquare=&");
        url.append("listCenterPointLat=&");
        url.append("listCenterPointLon=&");
        url.append("listDistanceLat=&");
        url.append("listDistanceLon=&");
        url.append("listResolutionSquare=&");
        url.append("citiesLevel=&");
        url.append("listCitiesLevel=&");
        url.append("sector=&");
        url.append("gmlListLatLon=&");
        url.append("featureType=&");
        url.append("requestedTime=&");
        url.append("startTime=&");
        url.append("endTime=&");
        url.append("compType=&");
        url.append("propertyName=&");
        url.append("product=time-series&");
        url.append("XMLformat=DWML&");
        url.append("begin=");
        url.append(beginTime);
        url.append("&");
        url.append("end=");
        url.append(StringsKt.replace(endTime, ":", "%3A", false));
        url.append("&");
        url.append("Unit=e&");
        url.append("rh=rh&");
        url.append("temp=temp&");
        url.append("wbgt=wbgt");

        String result = url.toString();
        Log.e("B", result);

        return result;
    }

    /**
     * Decodes the cleaned payload as UTF-8, positions a non-namespace-aware pull parser on the
     * first start tag and lets DwmlParser build the list; XML and parse errors propagate to the
     * caller.
     */
    public static List parseForecasts(String payload) throws IOException, ParseException, XmlPullParserException {
        ByteArrayInputStream stream = new ByteArrayInputStream(
                payload.getBytes(Charsets.UTF_8));
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(false);
        List forecasts;
        try {
            XmlPullParser parser = factory.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(stream, null);
            parser.nextTag();

            forecasts = DwmlParser.parse(parser);
        } catch (Throwable throwable) {
            try {
                stream.close();
            } catch (Throwable closeError) {
                T1.q_2.a(throwable, closeError);
            }
            throw throwable;
        }
        stream.close();
        return forecasts;
    }

    @Override
    public final void deliverResponse(Object response) {
        SerializableList list = (SerializableList) response;

        C.j_2 listener = this.listener;
        // getClass() only forces a null check on the listener before its fields are read.
        listener.getClass();
        Log.e("y", "Weather download succeeded");

        LocationViewModel viewModel = (LocationViewModel) listener.j;

        Boolean status = Boolean.FALSE;
        // The same Boolean.FALSE goes to statusLive before saving and to forecastLive after the
        // list is published.
        viewModel.statusLive.f(status);

        Context context = (Context) listener.k;
        String json;

        // Serializer with default settings
        Gson mapper = new Gson();

        StringBuilder sb = new StringBuilder();
        try {
            // Keeps the IOException handler below reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            Writer appendable = Streams.writerForAppendable(sb);
            JsonWriter writer = new JsonWriter(appendable);
            // Writer settings: compact output, HTML-sensitive characters escaped, legacy
            // strictness and null fields omitted.
            writer.setFormattingStyle(FormattingStyle.COMPACT);
            writer.setHtmlSafe(true);
            writer.setStrictness(Strictness.LEGACY_STRICT);
            writer.setSerializeNulls(false);
            mapper.toJson(list, SerializableList.class, writer);
        } catch (IOException e) {
            // Wrapping the error in the unchecked JsonIOException means a write failure aborts
            // delivery before anything is saved or published.
            throw new JsonIOException(e);
        }

        json = sb.toString();

        // Store the serialized forecasts and the time of the update
        SharedPreferences prefs = context.getSharedPreferences(
                PrefsName.defaultName(context), Context.MODE_PRIVATE);
        // The JSON is stored under "forecasts" and the wall-clock time in milliseconds under
        // "forecasts_updated", through two asynchronous apply calls on the same preferences file.
        prefs.edit().putString("forecasts", json).apply();

        prefs = context.getSharedPreferences(PrefsName.defaultName(context),
                Context.MODE_PRIVATE);
        prefs.edit().putLong("forecasts_updated", new Date().getTime()).apply();
        // Only list.items reaches nearbyLive; the wrapper itself is used just for serialization.
        viewModel.nearbyLive.f(list.items);

        viewModel.forecastLive.f(status);
    }

    @Override
    public final Map getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // Every request sends this fixed User-Agent and no other custom header.
        headers.put("User-Agent", "Mozilla/5.0 (Linux; Android) HeatSafe/3.2.3/support@app.example");
        return headers;
    }

    @Override
    public final P0.d parseNetworkResponse(NetworkResponse networkResponse) {
        long receivedTime = System.currentTimeMillis();

        // The charset comes from the Content-Type header, falling back to ISO-8859-1 when none is
        // given.
        Charset charset = Charset.forName(HttpHeaderParser.parseCharset(networkResponse.headers, "ISO-8859-1"));
        String data = new String(networkResponse.data, charset);

        String payload = null;
        // Any text before the first '<' is dropped; a body with no '<' leaves payload null.
        int lt = data.indexOf('<', 0);
        if (lt >= 0) {
            String clipped = data.substring(lt);
            // Trim whitespace at both ends
            int leftBound = 0;
            int rightBound = clipped.length() - 1;
            boolean startFound = false;
            // Since clipped begins with '<', the left scan stops at index 0 and only trailing
            // blanks are removed. For "<dwml>...</dwml>\r\n", rightBound steps back over '\n' and
            // then '\r'.
            while (leftBound <= rightBound) {
                char c = clipped.charAt(startFound ? rightBound : leftBound);
                boolean blank = Character.isWhitespace(c) || Character.isSpaceChar(c);
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                    } else {
                        leftBound++;
                    }
                } else {
                    if (!blank) {
                        break;
                    }
                    rightBound--;
                }
            }
            clipped = clipped.subSequence(leftBound, rightBound + 1).toString();
            // An HTML page, or a body starting with <CurlError, is not DWML, so payload stays null
            // and the missing-payload result below is returned.
            if (!StringsKt.startsWith(clipped, "<!doctype", true) && !StringsKt.startsWith(clipped, "<CurlError", true)) {
                String body = null;
                if (StringsKt.startsWith(clipped, "<?xml", true)) {
                    // Skip the XML declaration and the whitespace after it
                    int declarationEnd = StringsKt.indexOf(clipped, "?>", 0, false);
                    // A declaration with no closing "?>" leaves body null, which also ends in the
                    // missing-payload result.
                    if (declarationEnd >= 0) {
                        String rest = clipped.substring(declarationEnd + 2);
                        int first = 0;
                        int length = rest.length();
                        while (first < length
                                && (Character.isWhitespace(rest.charAt(first))
                                        || Character.isSpaceChar(rest.charAt(first)))) {
                            first++;
                        }
                        body = rest.subSequence(first, length).toString();
                    }
                } else {
                    body = clipped;
                }
                // Escape ampersands that do not start an entity
                if (body != null && StringsKt.startsWith(body, "<dwml", true)) {
                    // Matches an '&' that does not begin a numeric, hex or named entity, e.g. "A &
                    // B" becomes "A &amp; B" while "&lt;" stays.
                    Pattern pattern = Pattern.compile("&(?!#\\d+;|#x[0-9A-Fa-f]+;|[A-Za-z]+;)");
                    // The escaping runs on clipped, so the XML declaration stays in the parsed
                    // text; body only decides whether the root tag is dwml.
                    payload = pattern.matcher(clipped).replaceAll("&amp;");
                }
            }
        }

        if (payload == null) {
            // The error is wrapped in Q0.k_2 and P0.d and returned in place of a forecast list.
            Q0.k_2 error = new Q0.k_2(new IllegalArgumentException("Missing DWML payload"));
            return new P0.d(error);
        }
        List forecasts;
        try {
            forecasts = WeatherRequest.parseForecasts(payload);
        } catch (Exception e) {
            Log.e("B", "Failed to parse weather response", e);
            return new P0.d(new Q0.k_2(e));
        }
        long now = System.currentTimeMillis();
        long origin = startTime;
        // Timing example: built at 0 ms, body received at 1,200 ms and parsing done at 1,350 ms
        // give request 1,200 ms, parsing 150 ms and overall 1,350 ms. Parsing and overall use
        // separate clock reads, so they can differ by a millisecond.
        long parsing = System.currentTimeMillis() - receivedTime;
        String logMessage = "Done. len=" + data.length() + ", overall " + (now - origin) + " ms, "
                + "request " + (receivedTime - origin) + " ms, parsing " + parsing + " ms";

        Log.d("B", logMessage);

        // The list is wrapped in SerializableList, the type that deliverResponse casts to and
        // serializes.
        SerializableList list = new SerializableList(forecasts);
        // Cache metadata is still parsed from the headers, even though mShouldCache is false for
        // this request.
        Q0.b_2 cache = HttpHeaderParser.parseCacheHeaders(networkResponse);
        return new P0.d(list, cache);
    }

}
