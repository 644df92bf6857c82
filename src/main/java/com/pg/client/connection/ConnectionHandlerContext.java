package com.pg.client.connection;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The state of one domain's connection that outlives its sockets: the peers that hear about its
 * status, the privileged packets to send again after a reconnect, the session key of the last
 * handshake and the handler of the current socket.
 */
public class ConnectionHandlerContext {
    private final int domain;
    private final Vector<Integer> peers = new Vector<>();
    private final Hashtable<Integer, ConnectionManager.ScheduledObject> privPktsPending = new Hashtable<>();
    private volatile boolean initialHandshakeDone;
    private volatile boolean healthy;
    private volatile String sessionKey;
    private volatile ConnectionHandler handler;

    public ConnectionHandlerContext(int domain) {
        this.domain = domain;
    }

    public int getDomain() {
        return domain;
    }

    public Vector<Integer> getPeers() {
        return peers;
    }

    public Hashtable<Integer, ConnectionManager.ScheduledObject> getPrivPktsPending() {
        return privPktsPending;
    }

    public boolean isInitialHandshakeDone() {
        return initialHandshakeDone;
    }

    public void setInitialHandshakeDone(boolean initialHandshakeDone) {
        this.initialHandshakeDone = initialHandshakeDone;
    }

    public boolean isHealthy() {
        return healthy;
    }

    public void setHealthy(boolean healthy) {
        this.healthy = healthy;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public ConnectionHandler getHandler() {
        return handler;
    }

    public void setHandler(ConnectionHandler handler) {
        this.handler = handler;
    }
}
