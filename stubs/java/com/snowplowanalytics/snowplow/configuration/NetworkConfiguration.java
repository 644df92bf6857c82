// Stand-in for the Snowplow v2 Android tracker's NetworkConfiguration (v2 API not served by any
// registry): the connection events are sent through.
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.network.OkHttpNetworkConnection;

public class NetworkConfiguration implements Configuration {

    public final OkHttpNetworkConnection networkConnection;

    public NetworkConfiguration(OkHttpNetworkConnection networkConnection) {
        this.networkConnection = networkConnection;
    }
}
