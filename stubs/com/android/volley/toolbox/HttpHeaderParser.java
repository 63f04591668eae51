// Stand-in for com.android.volley.toolbox.HttpHeaderParser: cache entry and charset from the response headers.
package com.android.volley.toolbox;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

public final class HttpHeaderParser {

    /**
     * A cache entry from Date, Cache-Control (max-age, stale-while-revalidate, must-revalidate),
     * Expires, Last-Modified and ETag; null when the response says no-cache or no-store.
     */
    public static Q0.b_2 parseCacheHeaders(com.android.volley.NetworkResponse response) {
        long now = System.currentTimeMillis();
        Map headers = response.headers;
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
        entry.data = response.data;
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
    public static String parseCharset(Map headers, String defaultCharset) {
        String contentType = headers == null ? null : (String) headers.get("Content-Type");
        if (contentType != null) {
            for (String parameter : contentType.split(";")) {
                String[] pair = parameter.trim().split("=", 2);
                // Takes the media type as a pair too, matches charset in any case, keeps any later
                // equals signs in the value and trims it, where Volley skips the media type,
                // matches charset exactly and returns the value untrimmed, so "text/html;
                // Charset=utf-8" gives "utf-8" here but the default in Volley.
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1].trim();
                }
            }
        }
        return defaultCharset;
    }
}
