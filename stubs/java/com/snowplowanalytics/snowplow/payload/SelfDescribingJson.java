// Stand-in for the Snowplow v2 Android tracker's SelfDescribingJson (v2 API not served by any
// registry): event data together with the schema that describes it.
package com.snowplowanalytics.snowplow.payload;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class SelfDescribingJson {

    private final String schema;
    private final Object data;

    public SelfDescribingJson(String schema, Object data) {
        this.schema = schema;
        this.data = data;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("schema", schema);
        json.add("data", new Gson().toJsonTree(data));
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
