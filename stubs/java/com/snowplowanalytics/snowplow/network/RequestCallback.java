// Stand-in for the Snowplow v2 Android tracker's RequestCallback (v2 API not served by any
// registry): told how many events a send delivered and how many failed.
package com.snowplowanalytics.snowplow.network;

public interface RequestCallback {
    void onSuccess(int successCount);

    void onFailure(int successCount, int failureCount);
}
