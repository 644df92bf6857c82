// Stand-in for the vendor's RTMS client RTMClientListener (no registry serves the client).
package com.gvcgroup.rtms.client;

public interface RTMClientListener {
    void onConnected(RTMClient rtmClient, String sessionId);

    void onClosed(RTMClient rtmClient, CloseReason reason);

    void onNotification(RTMClient rtmClient, Notification notification);

    void onLog(RTMClient rtmClient, LogEntry logEntry);
}
