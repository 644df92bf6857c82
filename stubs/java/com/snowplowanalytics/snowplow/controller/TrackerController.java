// Stand-in for the Snowplow v2 Android tracker's TrackerController (v2 API not served by any
// registry), written from the app's calls. While tracking, track() gives each event an id and
// posts the queued events (at most the buffer option's batch size a request) through the network
// connection on the emitter's threads, and the request callback hears the outcome.
// Paused, events are dropped.
package com.snowplowanalytics.snowplow.controller;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.snowplowanalytics.snowplow.configuration.EmitterConfiguration;
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration;
import com.snowplowanalytics.snowplow.event.SelfDescribing;
import com.snowplowanalytics.snowplow.network.OkHttpNetworkConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TrackerController {

    private final String namespace;
    private final OkHttpNetworkConnection connection;
    private final TrackerConfiguration trackerConfiguration;
    private final EmitterConfiguration emitterConfiguration;
    private final ExecutorService emitter;
    private final List<JsonObject> buffer = new ArrayList<>();
    private volatile boolean tracking = true;

    public TrackerController(String namespace, OkHttpNetworkConnection connection,
                             TrackerConfiguration trackerConfiguration, EmitterConfiguration emitterConfiguration) {
        this.namespace = namespace;
        this.connection = connection;
        this.trackerConfiguration = trackerConfiguration;
        this.emitterConfiguration = emitterConfiguration;
        this.emitter = Executors.newFixedThreadPool(Math.max(1, emitterConfiguration.threadPoolSize));
    }

    public boolean isTracking() {
        return tracking;
    }

    public void pause() {
        tracking = false;
    }

    public void resume() {
        tracking = true;
    }

    public UUID track(SelfDescribing event) {
        if (!tracking) {
            return null;
        }
        UUID eventId = UUID.randomUUID();
        JsonObject payload = new JsonObject();
        payload.addProperty("e", "ue");
        payload.addProperty("eid", eventId.toString());
        payload.addProperty("tna", namespace);
        payload.addProperty("aid", trackerConfiguration.appId);
        payload.addProperty("dtm", String.valueOf(System.currentTimeMillis()));
        payload.add("ue_pr", event.eventData.toJson());

        final List<JsonObject> batch;
        synchronized (buffer) {
            buffer.add(payload);
            // As the SDK's emitter does, queued events go out at once, up to the buffer option's
            // batch size in one request.
            batch = new ArrayList<>(buffer.subList(0, Math.min(buffer.size(), emitterConfiguration.bufferOption.getCode())));
            buffer.removeAll(batch);
        }
        emitter.execute(new Runnable() {
            @Override
            public void run() {
                send(batch);
            }
        });
        return eventId;
    }

    private void send(List<JsonObject> batch) {
        JsonArray data = new JsonArray();
        for (JsonObject event : batch) {
            data.add(event);
        }
        JsonObject body = new JsonObject();
        body.addProperty("schema", "iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4");
        body.add("data", data);
        boolean sent = connection.send(body.toString());
        if (emitterConfiguration.requestCallback != null) {
            if (sent) {
                emitterConfiguration.requestCallback.onSuccess(batch.size());
            } else {
                emitterConfiguration.requestCallback.onFailure(0, batch.size());
            }
        }
    }
}
