// Stand-in for the player-metrics SDK's GVCAndroidLibrary (a vendor library no registry serves),
// written from the app's calls: after init(), registerAppEvent() posts the event as JSON to the
// given collector URL, one request at a time on a worker thread.
package com.gvc.playermetrics.android.sdk;

import android.content.Context;

import com.google.gson.Gson;
import com.gvc.playermetrics.android.sdk.beans.AppEvent;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GVCAndroidLibrary {

    private static GVCAndroidLibrary instance;

    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private final Gson gson = new Gson();

    private GVCAndroidLibrary() {
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new GVCAndroidLibrary();
        }
    }

    /** Only valid after init(). */
    public static synchronized GVCAndroidLibrary getInstance(Context context) {
        if (instance == null) {
            throw new IllegalStateException("GVCAndroidLibrary.init has not been called");
        }
        return instance;
    }

    public void registerAppEvent(final AppEvent event, final String endPointUrl) {
        final String body = gson.toJson(event);
        sender.execute(new Runnable() {
            @Override
            public void run() {
                post(endPointUrl, body);
            }
        });
    }

    private static void post(String endPointUrl, String body) {
        if (endPointUrl == null || endPointUrl.isEmpty()) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(endPointUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
        } catch (Exception e) {
            // a metrics event that cannot be delivered is dropped
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
