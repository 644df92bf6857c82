package com.zenrino.utils;

import java.util.Map;

/**
 * Reads the login data out of a portal page's app-scheme link ("bwin://?userName=..&sso=..",
 * also without the "?"); parameter names are matched ignoring case.
 */
public class BwinURLSchemeDataExtractor {

    private BwinURLSchemeDataExtractor() {
    }

    public static BwinexData extractData(String url) {
        String query = url == null ? "" : url;
        int start = query.indexOf('?');
        if (start < 0) {
            start = query.indexOf("://");
            start = start < 0 ? -1 : start + 2;
        }
        query = query.substring(start + 1);
        String userName = null;
        String sso = null;
        String superCookie = null;
        for (Map.Entry<String, String> entry : HttpUtils.parseUrlQuery(query).entrySet()) {
            String name = entry.getKey().trim();
            if (name.equalsIgnoreCase("userName")) {
                userName = entry.getValue();
            } else if (name.equalsIgnoreCase("sso")) {
                sso = entry.getValue();
            } else if (name.equalsIgnoreCase("superCookie")) {
                superCookie = entry.getValue();
            }
        }
        return new BwinexData(userName, sso, superCookie);
    }
}
