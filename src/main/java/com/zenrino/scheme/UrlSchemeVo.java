package com.zenrino.scheme;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * A link split into its parts: scheme, host, path (with its leading "/") and decoded query
 * parameters, with the tag of where it came from. Text that is not a valid URI keeps only the
 * whole link.
 */
public class UrlSchemeVo {

    private final Object sourceTag;
    private final String url;
    private String scheme;
    private String host;
    private String path;
    private final Map<String, String> queryParams = new HashMap<>();

    public UrlSchemeVo(Object sourceTag, String url) {
        this.sourceTag = sourceTag;
        this.url = url;
        try {
            URI uri = new URI(url);
            scheme = uri.getScheme();
            host = uri.getHost() != null ? uri.getHost() : uri.getAuthority();
            path = uri.getPath();
            String query = uri.getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String key = eq >= 0 ? pair.substring(0, eq) : pair;
                    String value = eq >= 0 ? pair.substring(eq + 1) : "";
                    queryParams.put(decode(key), decode(value));
                }
            }
        } catch (Exception e) {
            // not a URI: only the whole link is known
        }
    }

    private static String decode(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }

    public Object getSourceTag() {
        return sourceTag;
    }

    public String getUrl() {
        return url;
    }

    public String getScheme() {
        return scheme;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }
}
