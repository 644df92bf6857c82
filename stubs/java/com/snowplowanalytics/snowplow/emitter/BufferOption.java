// Stand-in for the Snowplow v2 Android tracker's BufferOption (v2 API not served by any registry):
// how many events go in one request.
package com.snowplowanalytics.snowplow.emitter;

public enum BufferOption {
    Single(1),
    DefaultGroup(10),
    HeavyGroup(25);

    private final int code;

    BufferOption(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
