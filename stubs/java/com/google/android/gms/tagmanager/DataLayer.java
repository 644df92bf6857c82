// Stand-in for the Google Tag Manager SDK's DataLayer (not served by any registry): keeps the
// values pushed into it, and each pushed "event" with the values current at that moment.
package com.google.android.gms.tagmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataLayer {

    private final Map<String, Object> values = new HashMap<>();
    private final List<Map<String, Object>> events = new ArrayList<>();

    public synchronized void push(Map<String, Object> update) {
        values.putAll(update);
    }

    public synchronized void push(String key, Object value) {
        values.put(key, value);
        if ("event".equals(key)) {
            events.add(new HashMap<>(values));
            System.err.println("[tagmanager] event " + value);
        }
    }

    public synchronized List<Map<String, Object>> getEvents() {
        return new ArrayList<>(events);
    }
}
