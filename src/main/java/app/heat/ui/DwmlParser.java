/*
 * Turns a DWML forecast stream into samples in one pass. A single event loop collects each
 * layout's times and each kept parameter's values, and three timestamp lookups then join them. A
 * layout's times must come before any kept parameter that names it, since the layout is looked up
 * when the parameter tag opens.
 */
package app.heat.ui;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DwmlParser {

    /**
     * Reads an NDFD DWML time-series document (the parser on its root tag) into HeatIndexSamples
     * ordered by time. Each time-layout's start-valid-times are kept by layout-key; the values of
     * temperature type="hourly", humidity type="relative" and temperature type="wet bulb globe"
     * are paired with the times of their time-layout (nil values skipped). A sample needs a
     * temperature and a humidity at one time; dewPoint holds the WBGT, or Integer.MIN_VALUE.
     */
    public static List parse(XmlPullParser parser) throws IOException, ParseException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "dwml");
        // XXX parses ISO offsets such as -05:00 or Z. Locale.US keeps parsing the same whatever
        // the device locale is.
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        Map<String, List<Long>> layouts = new HashMap<>();
        List<WeatherParam> temperatures = new ArrayList<>();
        List<WeatherParam> humidities = new ArrayList<>();
        List<WeatherParam> wbgts = new ArrayList<>();
        List<Long> times = null;
        List<WeatherParam> current = null;
        List<Long> currentTimes = null;
        // A parameterDepth of -1 matches no element until a parameter opens. index counts value
        // elements within the current parameter, nil ones included, so it stays aligned with that
        // layout's times.
        int parameterDepth = -1;
        int index = 0;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // Leaving the parameter element at its own depth stops value collection, so value tags
            // under later elements are not taken as this parameter's.
            if (event == XmlPullParser.END_TAG && parser.getDepth() == parameterDepth) {
                current = null;
            }
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            String type = parser.getAttributeValue(null, "type");
            // start-valid-time elements append to the list made here, so they are expected after
            // their layout-key.
            if (name.equals("layout-key")) {
                times = new ArrayList<>();
                layouts.put(parser.nextText().trim(), times);
            } else if (name.equals("start-valid-time")) {
                times.add(timeFormat.parse(parser.nextText().trim()).getTime());
            } else if (name.equals("temperature") || name.equals("humidity")) {
                // Any other type sets current to null. That turns off value collection for the
                // element, while depth and index are still reset.
                current = name.equals("humidity") ? ("relative".equals(type) ? humidities : null)
                        : "hourly".equals(type) ? temperatures
                        : "wet bulb globe".equals(type) ? wbgts : null;
                String layoutKey = parser.getAttributeValue(null, "time-layout");
                currentTimes = layouts.get(layoutKey);
                if (current != null && currentTimes == null) {
                    throw new XmlPullParserException("Unknown time-layout " + layoutKey, parser, null);
                }
                parameterDepth = parser.getDepth();
                index = 0;
            } else if (name.equals("value") && current != null && parser.getDepth() == parameterDepth + 1) {
                boolean nil = "true".equals(parser.getAttributeValue(null, "xsi:nil"));
                String text = parser.nextText().trim();
                // Example: the text 91.6 rounds to 92. A nil or empty value adds nothing but still
                // takes its time slot through index.
                if (!nil && !text.isEmpty()) {
                    current.add(new WeatherParam((int) Math.round(Double.parseDouble(text)), currentTimes.get(index)));
                }
                index++;
            }
        }
        // Later entries for the same timestamp overwrite earlier ones, so a duplicated time keeps
        // the last humidity or WBGT.
        Map<Long, Integer> humidityAt = new HashMap<>();
        for (WeatherParam humidity : humidities) {
            humidityAt.put(humidity.predictionTime, humidity.value);
        }
        Map<Long, Integer> wbgtAt = new HashMap<>();
        for (WeatherParam wbgt : wbgts) {
            wbgtAt.put(wbgt.predictionTime, wbgt.value);
        }
        List<HeatIndexSample> samples = new ArrayList<>();
        // Temperatures drive the join. A time that has humidity but no temperature never becomes a
        // sample, and neither does a temperature without humidity.
        for (WeatherParam temperature : temperatures) {
            Integer humidity = humidityAt.get(temperature.predictionTime);
            if (humidity == null) {
                continue;
            }
            HeatIndexSample sample = new HeatIndexSample();
            sample.temperature = temperature.value;
            sample.humidity = humidity;
            // Integer.MIN_VALUE marks a missing WBGT, so readers of dewPoint have to test for it
            // before using it as a number.
            sample.dewPoint = wbgtAt.getOrDefault(temperature.predictionTime, Integer.MIN_VALUE);
            sample.timestamp = temperature.predictionTime;
            samples.add(sample);
        }
        // Sorting is needed because several hourly temperature elements, each on its own layout,
        // are appended in document order, not time order.
        samples.sort(Comparator.comparingLong(sample -> sample.timestamp));
        return samples;
    }
}
