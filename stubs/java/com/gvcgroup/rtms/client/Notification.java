// Stand-in for the vendor's RTMS client Notification (no registry serves the client): one pushed
// message, read from the server's JSON text {"type", "eventId", "payload"}.
package com.gvcgroup.rtms.client;

public class Notification {

    private final String type;
    private final String eventId;
    private final String payload;

    Notification(String type, String eventId, String payload) {
        this.type = type;
        this.eventId = eventId;
        this.payload = payload;
    }

    public String getType() {
        return type;
    }

    public String getEventId() {
        return eventId;
    }

    public String getPayload() {
        return payload;
    }
}
