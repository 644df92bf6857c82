// Stand-in for the Snowplow v2 Android tracker's Configuration marker (v2 API not served by any
// registry): the settings objects Snowplow.createTracker accepts.
package com.snowplowanalytics.snowplow.configuration;

public interface Configuration {
}
