// Stand-in for the Snowplow v2 Android tracker's EmitterConfiguration (v2 API not served by any
// registry): how events are sent: batch size, size limits, sender threads and the callback told of
// each send.
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.emitter.BufferOption;
import com.snowplowanalytics.snowplow.network.RequestCallback;

public class EmitterConfiguration implements Configuration {

    public RequestCallback requestCallback;
    public int byteLimitPost = 40000;
    public int byteLimitGet = 40000;
    public BufferOption bufferOption = BufferOption.Single;
    public int threadPoolSize = 2;

    public EmitterConfiguration requestCallback(RequestCallback callback) {
        requestCallback = callback;
        return this;
    }

    public EmitterConfiguration byteLimitPost(int limit) {
        byteLimitPost = limit;
        return this;
    }

    public EmitterConfiguration byteLimitGet(int limit) {
        byteLimitGet = limit;
        return this;
    }

    public EmitterConfiguration bufferOption(BufferOption option) {
        bufferOption = option;
        return this;
    }

    public EmitterConfiguration threadPoolSize(int size) {
        threadPoolSize = size;
        return this;
    }
}
