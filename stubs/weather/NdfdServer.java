// Stand-in for the NDFD DWML service (ndfdXMLclient.php): a 127.0.0.1 HTTP server that works out a time-series forecast from the query.
package weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NdfdServer {
    private static final DateTimeFormatter VALID_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    private static HttpServer server;

    /** Starts the server (once) and returns its port; the service path is /xml/SOAP_server/ndfdXMLclient.php. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            server.createContext("/xml/SOAP_server/ndfdXMLclient.php", NdfdServer::handle);
            server.start();
        }
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        String body;
        try {
            body = forecast(query);
        } catch (IllegalArgumentException | java.time.DateTimeException e) {
            // The service answers a bad query with an XML error document, not DWML.
            body = "<?xml version='1.0' ?><error><h2>ERROR</h2><pre>\n" + e.getMessage() + "\n</pre></error>\n";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static double coordinate(Map<String, String> query, String name, double limit) {
        String value = query.get(name);
        try {
            double number = Double.parseDouble(value);
            if (Math.abs(number) <= limit) {
                return number;
            }
        } catch (NullPointerException | NumberFormatException e) {
            // reported below
        }
        throw new IllegalArgumentException("Invalid or missing " + name + " value: '" + value + "'");
    }

    private static Instant time(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Missing " + name + " time");
        }
        return LocalDateTime.parse(value).toInstant(ZoneOffset.UTC);
    }

    /** A DWML time-series: hourly for 36 hours from the issue hour, then 3-hourly, to 7 days. */
    private static String forecast(Map<String, String> query) {
        double lat = coordinate(query, "lat", 90);
        double lon = coordinate(query, "lon", 180);
        Instant begin = time(query, "begin");
        Instant end = time(query, "end");
        if (!"time-series".equals(query.get("product")) || end.isBefore(begin)) {
            throw new IllegalArgumentException("Invalid product or time range");
        }
        boolean metric = "m".equals(query.get("Unit"));
        // Only the elements asked for (temp, rh, wbgt), or all three when none is.
        boolean all = !query.containsKey("temp") && !query.containsKey("rh") && !query.containsKey("wbgt");
        ZoneOffset zone = ZoneOffset.ofHours((int) Math.max(-12, Math.min(14, Math.round(lon / 15))));
        Instant issued = Instant.now().truncatedTo(ChronoUnit.HOURS);
        // WBGT is forecast for three days, and only over the contiguous US.
        boolean wbgtArea = (all || "wbgt".equals(query.get("wbgt"))) && lat >= 24 && lat <= 50 && lon >= -125 && lon <= -66;
        List<Instant> times = new ArrayList<>();
        List<Instant> wbgtTimes = new ArrayList<>();
        for (Instant t = issued; !t.isAfter(issued.plus(7, ChronoUnit.DAYS)) && !t.isAfter(end);
                t = t.plus(t.isBefore(issued.plus(36, ChronoUnit.HOURS)) ? 1 : 3, ChronoUnit.HOURS)) {
            if (!t.isBefore(begin)) {
                times.add(t);
                if (wbgtArea && t.isBefore(issued.plus(3, ChronoUnit.DAYS))) {
                    wbgtTimes.add(t);
                }
            }
        }
        StringBuilder temperatures = new StringBuilder();
        StringBuilder humidities = new StringBuilder();
        StringBuilder wbgts = new StringBuilder();
        for (Instant t : times) {
            double hour = t.atOffset(zone).getHour();
            long day = t.atOffset(zone).toLocalDate().toEpochDay();
            double diurnal = Math.cos(2 * Math.PI * (hour - 15) / 24);
            // Warmest in mid July (mid January south of the equator); winters cool more further from it.
            double season = Math.signum(lat) * Math.cos(2 * Math.PI * (t.atOffset(zone).getDayOfYear() - 200) / 365.25);
            double fahrenheit = 90 - 0.6 * (Math.abs(lat) - 25) - Math.max(3, 0.7 * (Math.abs(lat) - 15)) * (1 - season)
                    + 3 * Math.sin(day * 1.7 + lon * 0.1) + 10 * diurnal;
            double humidity = Math.max(5, Math.min(100,
                    70 - 35 * Math.exp(-Math.pow((lon + 112) / 10, 2)) - 18 * diurnal)); // dry near 112 W
            double celsius = (fahrenheit - 32) * 5 / 9;
            temperatures.append(value(metric ? celsius : fahrenheit));
            humidities.append(value(humidity));
            if (wbgtTimes.contains(t)) {
                // Australian BoM estimate from temperature and vapour pressure, less at night.
                double vapour = humidity / 100 * 6.105 * Math.exp(17.27 * celsius / (237.7 + celsius));
                double daylight = Math.max(0, Math.sin(Math.PI * (hour - 6) / 12));
                double wbgt = 0.567 * celsius + 0.393 * vapour + 3.94 - 3 * (1 - daylight);
                wbgts.append(value(metric ? wbgt : wbgt * 9 / 5 + 32));
            }
        }
        String units = metric ? "Celsius" : "Fahrenheit";
        String point = String.format(Locale.US, "latitude=\"%.2f\" longitude=\"%.2f\"", lat, lon);
        return "<?xml version=\"1.0\"?>\n"
                + "<dwml version=\"1.0\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xsi:noNamespaceSchemaLocation=\"https://graphical.weather.gov/xml/DWMLgen/schema/DWML.xsd\">\n"
                + "  <head>\n    <product srsName=\"WGS 1984\" concise-name=\"time-series\" operational-mode=\"official\">\n"
                + "      <title>NOAA's National Weather Service Forecast Data</title>\n"
                + "      <field>meteorological</field>\n      <category>forecast</category>\n"
                + "      <creation-date refresh-frequency=\"PT1H\">" + Instant.now().truncatedTo(ChronoUnit.SECONDS)
                + "</creation-date>\n    </product>\n  </head>\n  <data>\n"
                + "    <location>\n      <location-key>point1</location-key>\n      <point " + point + "/>\n    </location>\n"
                // As the service does, the link's ampersand is left unescaped.
                + "    <moreWeatherInformation applicable-location=\"point1\">https://forecast.weather.gov/MapClick.php?textField1="
                + lat + "&textField2=" + lon + "</moreWeatherInformation>\n"
                + layout("k-p1h-n" + times.size() + "-1", times, zone)
                + (wbgtTimes.isEmpty() ? "" : layout("k-p1h-n" + wbgtTimes.size() + "-2", wbgtTimes, zone))
                + "    <parameters applicable-location=\"point1\">\n"
                + (all || "temp".equals(query.get("temp"))
                        ? parameter("temperature", "hourly", units, times.size() + "-1", "Temperature", temperatures) : "")
                + (wbgtTimes.isEmpty() ? ""
                        : parameter("temperature", "wet bulb globe", units, wbgtTimes.size() + "-2", "Wet Bulb Globe Temperature", wbgts))
                + (all || "rh".equals(query.get("rh"))
                        ? parameter("humidity", "relative", "percent", times.size() + "-1", "Relative Humidity", humidities) : "")
                + "    </parameters>\n  </data>\n</dwml>\n";
    }

    private static String value(double number) {
        return "        <value>" + Math.round(number) + "</value>\n";
    }

    private static String layout(String key, List<Instant> times, ZoneOffset zone) {
        StringBuilder xml = new StringBuilder("    <time-layout time-coordinate=\"local\" summarization=\"none\">\n      <layout-key>")
                .append(key).append("</layout-key>\n");
        for (Instant t : times) {
            xml.append("      <start-valid-time>").append(VALID_TIME.format(t.atOffset(zone))).append("</start-valid-time>\n");
        }
        return xml.append("    </time-layout>\n").toString();
    }

    private static String parameter(String element, String type, String units, String layout, String name, CharSequence values) {
        return "      <" + element + " type=\"" + type + "\" units=\"" + units + "\" time-layout=\"k-p1h-n" + layout + "\">\n"
                + "        <name>" + name + "</name>\n" + values + "      </" + element + ">\n";
    }
}
