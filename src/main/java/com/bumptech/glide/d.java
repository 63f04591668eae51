// Short-named class holding the app's own DWML parser (S) beside stand-in helpers that the code calls under this name.
package com.bumptech.glide;

import app.heat.ui.HeatIndexSample;
import app.heat.ui.WeatherParam;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class d {

    /** Material's corner treatment for a corner family (0 rounded, 1 cut). */
    public static c_2 m(int cornerFamily) {
        c_2 treatment = new c_2();
        treatment.cornerFamily = cornerFamily;
        return treatment;
    }

    /** The colour resource as a ColorStateList. */
    public static android.content.res.ColorStateList w(android.content.Context context, int colorId) {
        return context.getColorStateList(colorId);
    }

    /**
     * Reads an NDFD DWML time-series document (the parser on its root tag) into HeatIndexSamples
     * ordered by time. Each time-layout's start-valid-times are kept by layout-key; the values of
     * temperature type="hourly", humidity type="relative" and temperature type="wet bulb globe"
     * are paired with the times of their time-layout (nil values skipped). A sample needs a
     * temperature and a humidity at one time; dewPoint holds the WBGT, or Integer.MIN_VALUE.
     */
    public static List S(XmlPullParser parser) throws IOException, ParseException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "dwml");
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        Map<String, List<Long>> layouts = new HashMap<>();
        List<WeatherParam> temperatures = new ArrayList<>();
        List<WeatherParam> humidities = new ArrayList<>();
        List<WeatherParam> wbgts = new ArrayList<>();
        List<Long> times = null;
        List<WeatherParam> current = null;
        List<Long> currentTimes = null;
        int parameterDepth = -1;
        int index = 0;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.END_TAG && parser.getDepth() == parameterDepth) {
                current = null;
            }
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            String type = parser.getAttributeValue(null, "type");
            if (name.equals("layout-key")) {
                times = new ArrayList<>();
                layouts.put(parser.nextText().trim(), times);
            } else if (name.equals("start-valid-time")) {
                times.add(timeFormat.parse(parser.nextText().trim()).getTime());
            } else if (name.equals("temperature") || name.equals("humidity")) {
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
                if (!nil && !text.isEmpty()) {
                    current.add(new WeatherParam((int) Math.round(Double.parseDouble(text)), currentTimes.get(index)));
                }
                index++;
            }
        }
        Map<Long, Integer> humidityAt = new HashMap<>();
        for (WeatherParam humidity : humidities) {
            humidityAt.put(humidity.predictionTime, humidity.value);
        }
        Map<Long, Integer> wbgtAt = new HashMap<>();
        for (WeatherParam wbgt : wbgts) {
            wbgtAt.put(wbgt.predictionTime, wbgt.value);
        }
        List<HeatIndexSample> samples = new ArrayList<>();
        for (WeatherParam temperature : temperatures) {
            Integer humidity = humidityAt.get(temperature.predictionTime);
            if (humidity == null) {
                continue;
            }
            HeatIndexSample sample = new HeatIndexSample();
            sample.temperature = temperature.value;
            sample.humidity = humidity;
            sample.dewPoint = wbgtAt.getOrDefault(temperature.predictionTime, Integer.MIN_VALUE);
            sample.timestamp = temperature.predictionTime;
            samples.add(sample);
        }
        samples.sort(Comparator.comparingLong(sample -> sample.timestamp));
        return samples;
    }

    /**
     * Volley's cache-header parsing: a cache entry from Date, Cache-Control (max-age,
     * stale-while-revalidate, must-revalidate), Expires, Last-Modified and ETag; null when the
     * response says no-cache or no-store.
     */
    public static Q0.b_2 M(Q0.i_2 response) {
        long now = System.currentTimeMillis();
        Map headers = response.c;
        long serverDate = httpDate(headers, "Date");
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean mustRevalidate = false;
        String cacheControl = (String) headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    maxAge = seconds(token.substring(8));
                } else if (token.startsWith("stale-while-revalidate=")) {
                    staleWhileRevalidate = seconds(token.substring(23));
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
        }
        long expires = httpDate(headers, "Expires");
        Q0.b_2 entry = new Q0.b_2();
        if (cacheControl != null) {
            entry.softTtl = now + maxAge * 1000;
            entry.ttl = mustRevalidate ? entry.softTtl : entry.softTtl + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && expires >= serverDate) {
            entry.softTtl = now + (expires - serverDate);
            entry.ttl = entry.softTtl;
        }
        entry.data = response.b;
        entry.etag = (String) headers.get("ETag");
        entry.serverDate = serverDate;
        entry.lastModified = httpDate(headers, "Last-Modified");
        entry.responseHeaders = headers;
        return entry;
    }

    private static long httpDate(Map headers, String name) {
        String value = (String) headers.get(name);
        try {
            return value == null ? 0 : ZonedDateTime.parse(value, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static long seconds(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The charset named in the Content-Type header, else the given default. */
    public static String N(String defaultCharset, Map headers) {
        String contentType = headers == null ? null : (String) headers.get("Content-Type");
        if (contentType != null) {
            for (String parameter : contentType.split(";")) {
                String[] pair = parameter.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1].trim();
                }
            }
        }
        return defaultCharset;
    }

    // Parcel helpers for the SafeParcelable layout (TypedParcelCreator types 0 to 4): an object
    // header (id 20293) and then field headers, each an int with the field id in its low 16 bits
    // and the size in its high 16 bits, or 0xFFFF there and the size in the next int.
    static final int OBJECT_HEADER = 20293;

    private static int fieldSize(android.os.Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads the object header; answers the position where the object ends. */
    public static int k0(android.os.Parcel parcel) {
        int header = parcel.readInt();
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != OBJECT_HEADER || size < 0 || start + size > parcel.dataSize()) {
            throw new IllegalStateException("Bad object header " + Integer.toHexString(header) + " size " + size);
        }
        return start + size;
    }

    /** Skips a field nobody reads. */
    public static void h0(android.os.Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** A field read by the reader, or null when the field is empty; reading goes on after the field. */
    private static <T> T field(android.os.Parcel parcel, int header, java.util.function.Function<android.os.Parcel, T> reader) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = reader.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** A parcelable field read by its creator, or null when the field is empty. */
    public static Object n(android.os.Parcel parcel, int header, android.os.Parcelable.Creator creator) {
        return field(parcel, header, creator::createFromParcel);
    }

    public static void n0(android.os.Parcel parcel, int header, int expectedSize) {
        int size = fieldSize(parcel, header);
        if (size != expectedSize) {
            throw new IllegalStateException("Expected size " + expectedSize + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    /** Checks that reading ended exactly at the object's end. */
    public static void s(android.os.Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    public static int U(android.os.Parcel parcel, int header) {
        n0(parcel, header, 4);
        return parcel.readInt();
    }

    public static String o(android.os.Parcel parcel, int header) {
        return field(parcel, header, android.os.Parcel::readString);
    }

    public static ArrayList<String> p(android.os.Parcel parcel, int header) {
        return field(parcel, header, android.os.Parcel::createStringArrayList);
    }

    // Writing side of the same layout: every header takes the long form, its size filled in by
    // endField.
    public static int beginObject(android.os.Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    public static int beginField(android.os.Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void endField(android.os.Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A parcelable field; a null value is left out, so the reader keeps its default. */
    public static void writeField(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        if (value != null) {
            int start = beginField(parcel, id);
            value.writeToParcel(parcel, flags);
            endField(parcel, start);
        }
    }

    /** A flagged slot of the positional records: 0 and the value, or 1 alone for null. */
    public static void writeFlagged(android.os.Parcel parcel, Object value) {
        parcel.writeInt(value == null ? 1 : 0);
        if (value instanceof String) {
            parcel.writeString((String) value);
        } else if (value instanceof Integer) {
            parcel.writeInt((Integer) value);
        } else if (value instanceof Boolean) {
            parcel.writeInt((Boolean) value ? 1 : 0);
        } else if (value != null) {
            parcel.writeSerializable((java.io.Serializable) value);
        }
    }

    /** ContextCompat.checkSelfPermission: 0 when this process holds the permission. */
    public static int f(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** The coroutine's continuation that resumes it through its dispatcher (kotlin's intercepted()). */
    public static coroutinecore.Completion F(coroutinecore.Completion continuation) {
        return continuation instanceof coroutineimpl.SuspendBlock ? ((coroutineimpl.SuspendBlock) continuation).intercepted() : continuation;
    }
}
