/*
 * Fetches a JSON document by HTTP GET on a new thread and turns it into an instance of the given
 * class with Gson. Download builds a downloader and starts it. download() makes the request, then
 * posts exactly one callback through ThreadUtils.performOnMainThread, so the listener never runs
 * on the worker thread. A non-null object goes to onConfigDownloaded; otherwise
 * onConfigDownloadError gets the HTTP status for a non-200 answer, or -1.
 */
package com.zenrino.config.utils;

import com.google.gson.Gson;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches one JSON document by HTTP GET on a worker thread and reads it into the given class. The
 * listener hears the result on the main thread: the object, or an error hint (the HTTP status, or
 * -1 when the request or the parsing failed).
 */
public class BaseConfigDownloader<T> implements IConfigDownloader {

    public interface Listener<T> {
        void onConfigDownloaded(BaseConfigDownloader downloader, T config);

        void onConfigDownloadError(BaseConfigDownloader downloader, int hintError);
    }

    /**
     * Applies to the connect and to every single read, so a stalled server can hold the thread for
     * well over 15 seconds in total.
     */
    private static final int TIMEOUT_MS = 15000;

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    private final String url;
    private final Class<T> configClass;
    private final Listener<T> listener;

    protected BaseConfigDownloader(String url, Class<T> configClass, Listener<T> listener) {
        this.url = url;
        this.configClass = configClass;
        this.listener = listener;
    }

    public static <T> BaseConfigDownloader<T> Download(String url, Class<T> configClass, Listener<T> listener) {
        BaseConfigDownloader<T> downloader = new BaseConfigDownloader<>(url, configClass, listener);
        downloader.startDownload();
        return downloader;
    }

    @Override
    public void startDownload() {
        // Each call starts its own thread, so starting twice makes two requests and delivers two
        // callbacks.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, "ConfigDownloader").start();
    }

    private void download() {
        // Stays -1 when the request threw or the body parsed to nothing; only a non-200 status
        // replaces it, so a 404 answer yields 404.
        int hintError = -1;
        T config = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int status = connection.getResponseCode();
            if (status == HttpURLConnection.HTTP_OK) {
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    // Gson returns null for an empty body, and the callback then reports an error
                    // with hint -1.
                    config = new Gson().fromJson(out.toString(StandardCharsets.UTF_8.name()), configClass);
                }
            } else {
                hintError = status;
            }
        } catch (Exception e) {
            if (log.isLoggableE()) {
                log.e("Download of " + url + " failed", e);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        // Copied into finals so the anonymous Runnable can capture them.
        final T result = config;
        final int error = hintError;
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    listener.onConfigDownloaded(BaseConfigDownloader.this, result);
                } else {
                    listener.onConfigDownloadError(BaseConfigDownloader.this, error);
                }
            }
        });
    }
}
