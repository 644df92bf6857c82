// Stand-in for the Snowplow v2 Android tracker's HttpMethod (v2 API not served by any registry).
package com.snowplowanalytics.snowplow.network;

public enum HttpMethod {
    GET,
    POST
}
