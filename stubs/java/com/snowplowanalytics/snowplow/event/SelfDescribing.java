// Stand-in for the Snowplow v2 Android tracker's SelfDescribing event (v2 API not served by any
// registry): an event whose data is a self-describing JSON.
package com.snowplowanalytics.snowplow.event;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

public class SelfDescribing {

    public final SelfDescribingJson eventData;

    public SelfDescribing(SelfDescribingJson eventData) {
        this.eventData = eventData;
    }
}
