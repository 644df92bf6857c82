/*
 * Loads the DNS settings JSON bundled as a raw resource into a Gson object. It gives back null
 * whenever the app context, the resource or a readable JSON object is missing.
 */
package com.zenrino.config.antiblocking;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrino.app.BaseApplication;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The anti-blocking DNS settings embedded in the app (raw resource ab_dns_config.json). Without the
 * file there is none, and the anti-blocked config download is not offered.
 */
public class AntiBlockingDnsConfig {

    /**
     * The resource name without extension, as getIdentifier expects; it is looked up by name at
     * run time, so renaming the file makes the result null.
     */
    static final String EMBEDDED_RESOURCE = "ab_dns_config";

    private final JsonObject values;

    AntiBlockingDnsConfig(JsonObject values) {
        this.values = values;
    }

    public static AntiBlockingDnsConfig readEmbeddedConfig() {
        Context context = BaseApplication.instance();
        if (context == null) {
            return null;
        }
        // Zero means no raw resource of that name exists in this package.
        int resId = context.getResources().getIdentifier(EMBEDDED_RESOURCE, "raw", context.getPackageName());
        if (resId == 0) {
            return null;
        }
        try (InputStream in = context.getResources().openRawResource(resId);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new AntiBlockingDnsConfig(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (Exception e) {
            // A read error, bad JSON or a root that is not an object all land here.
            return null;
        }
    }
}
