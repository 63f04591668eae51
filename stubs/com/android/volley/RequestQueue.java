// Stand-in for com.android.volley.RequestQueue: sends each request over HttpURLConnection on a background thread and delivers on the main looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RequestQueue {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Request add(final Request request) {
        // Each request gets its own daemon thread, with no cache, retries or start() call, where
        // Volley runs a dispatcher pool with a cache and a retry policy.
        Thread thread = new Thread(() -> {
            P0.d response;
            try {
                response = request.parseNetworkResponse(fetch(request));
            } catch (Exception e) {
                response = new P0.d(new Q0.k_2(e));
            }
            final P0.d result = response;
            mainHandler.post(() -> {
                if (result.error == null) {
                    request.deliverResponse(result.result);
                } else {
                    request.errorListener.onErrorResponse(result.error);
                }
            });
        }, "volley-network");
        thread.setDaemon(true);
        thread.start();
        return request;
    }

    private static NetworkResponse fetch(Request request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setUseCaches(false);
            for (Object entry : request.getHeaders().entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            int status = connection.getResponseCode();
            // Non-2xx statuses throw here, so the error keeps no response body, unlike Volley's
            // ServerError.
            if (status < 200 || status > 299) {
                throw new IOException("Unexpected response code " + status + " for " + request.url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                if (field.getKey() != null && !field.getValue().isEmpty()) {
                    headers.put(field.getKey(), field.getValue().get(0));
                }
            }
            return new NetworkResponse(status, body.toByteArray(), headers);
        } finally {
            connection.disconnect();
        }
    }
}
