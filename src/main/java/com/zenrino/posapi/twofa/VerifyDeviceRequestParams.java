/*
 * Holds the JSON body for device verification: an ordered list of Key/Value pairs plus a
 * superCookie string. Gson writes the two instance fields as "deviceDetails", an array of objects
 * with "Key" and "Value", and "superCookie". The static key constants are not serialized because
 * Gson skips static fields. toString renders the same data as one line for logging.
 */
package com.zenrino.posapi.twofa;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VerifyDeviceRequestParams {
    /**
     * These constants are the keys for the caller-supplied entries and the superCookie label in
     * toString, and they are sent exactly as written.
     */
    private final static String DEVICE_TYPE = "dt";
    private final static String OS = "os";
    private final static String SCREEN_RESOLUTION = "sr";
    private final static String OS_V = "osv";
    private final static String TIME_ZONE = "tz";
    private final static String LANGUAGE = "bl";
    private final static String DEVICE_ID = "uid";
    private final static String MAC_ID = "mac";
    private final static String SUPER_COOKIE = "superCookie";

    /**
     * Entries stay in the order they were added, and duplicate keys are not checked.
     */
    private ArrayList<KeyValuePair> deviceDetails = new ArrayList<KeyValuePair>();
    private String superCookie;

    /**
     * Leaves deviceDetails empty and superCookie null until setSuperCookie is called.
     */
    public VerifyDeviceRequestParams() {}

    public VerifyDeviceRequestParams(String superCookie,
                                     String deviceType,
                                     String os,
                                     String osVersion,
                                     String screenResolution,
                                     String timeZone,
                                     String language,
                                     String deviceId,
                                     String macId) {

        // A null cookie becomes "", so the field always holds a string when this constructor is
        // used.
        this.superCookie = superCookie == null ? "" : superCookie;

        // Entries follow this fixed order, not the parameter order, so screen resolution comes
        // before OS version. The eight caller values are stored as given, including nulls.
        KeyValuePair dt = new KeyValuePair(DEVICE_TYPE, deviceType);
        deviceDetails.add(dt);

        KeyValuePair o = new KeyValuePair(OS, os);
        deviceDetails.add(o);

        KeyValuePair sr = new KeyValuePair(SCREEN_RESOLUTION, screenResolution);
        deviceDetails.add(sr);

        KeyValuePair osv = new KeyValuePair(OS_V, osVersion);
        deviceDetails.add(osv);

        KeyValuePair tz = new KeyValuePair(TIME_ZONE, timeZone);
        deviceDetails.add(tz);

        KeyValuePair bl = new KeyValuePair(LANGUAGE, language);
        deviceDetails.add(bl);

        KeyValuePair uid = new KeyValuePair(DEVICE_ID, deviceId);
        deviceDetails.add(uid);

        KeyValuePair mac = new KeyValuePair(MAC_ID, macId);
        deviceDetails.add(mac);

        // The remaining sixteen keys are always added with empty values, so a fully built list has
        // 24 entries.
        KeyValuePair sse = new KeyValuePair("sse", "");
        deviceDetails.add(sse);

        KeyValuePair lse = new KeyValuePair("lse", "");
        deviceDetails.add(lse);

        KeyValuePair idbe = new KeyValuePair("idbe", "");
        deviceDetails.add(idbe);

        KeyValuePair bnv = new KeyValuePair("bnv", "");
        deviceDetails.add(bnv);

        KeyValuePair hc = new KeyValuePair("hc", "");
        deviceDetails.add(hc);

        KeyValuePair ct = new KeyValuePair("ct", "");
        deviceDetails.add(ct);

        KeyValuePair host = new KeyValuePair("host", "");
        deviceDetails.add(host);

        KeyValuePair via = new KeyValuePair("via", "");
        deviceDetails.add(via);

        KeyValuePair xff = new KeyValuePair("xff", "");
        deviceDetails.add(xff);

        KeyValuePair ua = new KeyValuePair("ua", "");
        deviceDetails.add(ua);

        KeyValuePair dnt = new KeyValuePair("dnt", "");
        deviceDetails.add(dnt);

        KeyValuePair ac = new KeyValuePair("ac", "");
        deviceDetails.add(ac);

        KeyValuePair acc = new KeyValuePair("acc", "");
        deviceDetails.add(acc);

        KeyValuePair acl = new KeyValuePair("acl", "");
        deviceDetails.add(acl);

        KeyValuePair ace = new KeyValuePair("ace", "");
        deviceDetails.add(ace);

        KeyValuePair ip = new KeyValuePair("ip", "");
        deviceDetails.add(ip);
    }

    /**
     * Applies the same null-to-empty rule as the constructor and works after either constructor.
     */
    public void setSuperCookie(String superCookie) {
        this.superCookie = superCookie == null ? "" : superCookie;
    }

    @Override
    public String toString() {
        // super.toString is Object's class name, "@", and hash, and the first pair follows it with
        // no separator. For example, deviceType "phone" and os "android" give
        // "…VerifyDeviceRequestParams@<hash>dt=phone || os=android || …", and the output ends with
        // a trailing " || ".
        StringBuilder text = new StringBuilder(super.toString());

        for (KeyValuePair currentKeyValuePair : deviceDetails) {
            text.append(currentKeyValuePair.key);
            text.append("=");
            text.append(currentKeyValuePair.value);
            text.append(" || ");
        }

        text.append(SUPER_COOKIE);
        text.append("=");
        text.append(superCookie);
        text.append(" || ");

        return text.toString();
    }

    /**
     * SerializedName maps the fields to the capitalized JSON names "Key" and "Value". The class is
     * private, so only the parent creates these pairs.
     */
    private static class KeyValuePair {
        @SerializedName("Key")
        private String key;

        @SerializedName("Value")
        private String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
