// Stand-in for the Snowplow v2 Android tracker's OkHttpNetworkConnection (v2 API not served by any
// registry), written from the app's calls: it posts a batch of events as one JSON payload to the
// collector URL and reports whether the collector took it (an HTTP 2xx answer).
package com.snowplowanalytics.snowplow.network;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class OkHttpNetworkConnection {

    public static class OkHttpNetworkConnectionBuilder {
        private final String uri;
        private HttpMethod method = HttpMethod.POST;
        private int emitTimeoutSeconds = 5;

        public OkHttpNetworkConnectionBuilder(String uri, Context context) {
            this.uri = uri;
        }

        public OkHttpNetworkConnectionBuilder method(HttpMethod method) {
            this.method = method;
            return this;
        }

        public OkHttpNetworkConnectionBuilder emitTimeout(int seconds) {
            this.emitTimeoutSeconds = seconds;
            return this;
        }

        public OkHttpNetworkConnection build() {
            return new OkHttpNetworkConnection(uri, method, emitTimeoutSeconds);
        }
    }

    private final String uri;
    private final HttpMethod method;
    private final int timeoutMs;

    OkHttpNetworkConnection(String uri, HttpMethod method, int emitTimeoutSeconds) {
        this.uri = uri;
        this.method = method;
        this.timeoutMs = emitTimeoutSeconds * 1000;
    }

    /** Sends the payload; true when the collector answered 2xx. No collector URL means no send. */
    public boolean send(String payloadJson) {
        if (uri == null || uri.isEmpty()) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(uri).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setRequestMethod(method.name());
            if (method == HttpMethod.POST) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payloadJson.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            return status >= 200 && status < 300;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
