// Stand-in for the Snowplow v2 Android tracker's Snowplow entry point (v2 API not served by any
// registry): builds a tracker from the network, tracker and emitter settings it is given.
package com.snowplowanalytics.snowplow;

import android.content.Context;

import com.snowplowanalytics.snowplow.configuration.Configuration;
import com.snowplowanalytics.snowplow.configuration.EmitterConfiguration;
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration;
import com.snowplowanalytics.snowplow.controller.TrackerController;

public class Snowplow {

    private Snowplow() {
    }

    public static TrackerController createTracker(Context context, String namespace, NetworkConfiguration network,
                                                  Configuration... configurations) {
        TrackerConfiguration trackerConfiguration = new TrackerConfiguration(context.getPackageName());
        EmitterConfiguration emitterConfiguration = new EmitterConfiguration();
        for (Configuration configuration : configurations) {
            if (configuration instanceof TrackerConfiguration) {
                trackerConfiguration = (TrackerConfiguration) configuration;
            } else if (configuration instanceof EmitterConfiguration) {
                emitterConfiguration = (EmitterConfiguration) configuration;
            }
        }
        return new TrackerController(namespace, network.networkConnection, trackerConfiguration, emitterConfiguration);
    }
}
