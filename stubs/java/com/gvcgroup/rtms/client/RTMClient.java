// Stand-in for the vendor's RTMS (real-time messaging) client (no registry serves it), written
// from the app's calls: connect() opens a web socket to the configured URL with the given values
// as query parameters; each text message {"type", "eventId", "payload"} becomes a Notification.
// Uses the JDK's web socket client (java.net.http), which the host running the app provides.
package com.gvcgroup.rtms.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletionStage;

public class RTMClient {

    private final RTMOptions options;
    private final RTMClientListener listener;
    private volatile ConnectionState state = ConnectionState.DISCONNECTED;
    private volatile WebSocket webSocket;

    private RTMClient(RTMOptions options, RTMClientListener listener) {
        this.options = options;
        this.listener = listener;
    }

    public static RTMClient create(RTMOptions options, RTMClientListener listener) {
        return new RTMClient(options, listener);
    }

    public ConnectionState getState() {
        return state;
    }

    public void connect(Map<String, Object> params) {
        StringBuilder url = new StringBuilder(options.socketUrl);
        char separator = options.socketUrl.contains("?") ? '&' : '?';
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            url.append(separator).append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8))
               .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8));
            separator = '&';
        }
        state = ConnectionState.CONNECTING;
        final String sessionId = UUID.randomUUID().toString();
        HttpClient.newHttpClient().newWebSocketBuilder()
                .buildAsync(URI.create(url.toString()), new WebSocket.Listener() {
                    private final StringBuilder text = new StringBuilder();

                    @Override
                    public void onOpen(WebSocket socket) {
                        webSocket = socket;
                        state = ConnectionState.CONNECTED;
                        listener.onConnected(RTMClient.this, sessionId);
                        socket.request(1);
                    }

                    @Override
                    public CompletionStage<?> onText(WebSocket socket, CharSequence data, boolean last) {
                        text.append(data);
                        if (last) {
                            deliver(text.toString());
                            text.setLength(0);
                        }
                        socket.request(1);
                        return null;
                    }

                    @Override
                    public CompletionStage<?> onClose(WebSocket socket, int statusCode, String reason) {
                        state = ConnectionState.DISCONNECTED;
                        listener.onClosed(RTMClient.this, CloseReason.CLOSED_BY_SERVER);
                        return null;
                    }

                    @Override
                    public void onError(WebSocket socket, Throwable error) {
                        state = ConnectionState.DISCONNECTED;
                        listener.onLog(RTMClient.this, new LogEntry(LogEntry.Level.ERROR, String.valueOf(error)));
                        listener.onClosed(RTMClient.this, CloseReason.CONNECTION_FAILED);
                    }
                })
                .exceptionally(error -> {
                    state = ConnectionState.DISCONNECTED;
                    listener.onLog(RTMClient.this, new LogEntry(LogEntry.Level.ERROR, String.valueOf(error)));
                    listener.onClosed(RTMClient.this, CloseReason.CONNECTION_FAILED);
                    return null;
                });
    }

    private void deliver(String message) {
        try {
            JsonObject json = JsonParser.parseString(message).getAsJsonObject();
            JsonElement payload = json.get("payload");
            listener.onNotification(this, new Notification(
                    json.has("type") ? json.get("type").getAsString() : "",
                    json.has("eventId") ? json.get("eventId").getAsString() : "",
                    payload == null ? "{}" : (payload.isJsonPrimitive() ? payload.getAsString() : payload.toString())));
        } catch (RuntimeException e) {
            listener.onLog(this, new LogEntry(LogEntry.Level.DEBUG, "Unreadable message: " + message));
        }
    }

    public void close() {
        WebSocket socket = webSocket;
        state = ConnectionState.LOGOUT;
        if (socket != null) {
            socket.sendClose(WebSocket.NORMAL_CLOSURE, "");
        }
    }
}
