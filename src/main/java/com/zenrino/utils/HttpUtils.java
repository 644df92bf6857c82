package com.zenrino.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HTTP helpers: the listener of a request's outcome, and the parsing of a URL's query.
 */
public class HttpUtils {

    private HttpUtils() {
    }

    /** One HTTP request, as its listener is told about it. */
    public static class Request {
    }

    public interface Listener {
        void onHttpUtilsRequestComplete(Request request, byte[] responseData);

        void onHttpUtilsRequestFailed(Request request, int status, byte[] data);
    }

    /**
     * The decoded name/value pairs of a raw query ("a=1&b=x%20y"), in order; a name without "="
     * gets "". A null or empty query gives an empty map.
     */
    public static Map<String, String> parseUrlQuery(String rawQuery) {
        Map<String, String> values = new LinkedHashMap<>();
        if (StringUtils.isNullOrEmpty(rawQuery)) {
            return values;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            values.put(decode(name), decode(value));
        }
        return values;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
