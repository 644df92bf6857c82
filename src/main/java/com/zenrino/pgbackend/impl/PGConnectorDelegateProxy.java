/*
 * Sits between the connector and whichever delegate should receive its callbacks. Each call reads
 * the current destination and forwards its arguments, and any result, unchanged.
 * replaceDestination redirects later callbacks without the connector seeing the switch.
 */
package com.zenrino.pgbackend.impl;

import com.pg.client.connection.IPGConnectorDelegate;

import common.Message;

import java.util.Map;

/**
 * The connector's delegate that forwards every callback to a destination which can be replaced,
 * so the connection opener can hand the connector over to the backend it builds.
 */
public class PGConnectorDelegateProxy implements IPGConnectorDelegate {
    /**
     * Volatile so a replacement made on one thread is seen by the next callback on another; a
     * callback already running keeps the old destination. It must be non-null whenever the
     * connector calls back, since each method dereferences it directly.
     */
    private volatile IPGConnectorDelegate destination;

    public PGConnectorDelegateProxy(IPGConnectorDelegate destination) {
        this.destination = destination;
    }

    /**
     * Takes effect from the next callback on. Nothing is buffered or replayed, so callbacks that
     * arrived before this call stay with the old destination.
     */
    public void replaceDestination(IPGConnectorDelegate destination) {
        this.destination = destination;
    }

    @Override
    public void handleMessage(Message message, int peer) {
        destination.handleMessage(message, peer);
    }

    @Override
    public void handleMessage(Message message, int peer, int domain) {
        destination.handleMessage(message, peer, domain);
    }

    @Override
    public void handshakeResponseStatus(boolean status, int peer) {
        destination.handshakeResponseStatus(status, peer);
    }

    @Override
    public void handshakeResponseStatus(boolean status, int domain, int socketType) {
        destination.handshakeResponseStatus(status, domain, socketType);
    }

    @Override
    public void updateConnectionStatus(int peer, int status) {
        destination.updateConnectionStatus(peer, status);
    }

    @Override
    public void connectionSuccessforServer(String serverName, String serverIp) {
        destination.connectionSuccessforServer(serverName, serverIp);
    }

    @Override
    public Map<String, String> getDomainsFromApp(Map<String, String> domains) {
        return destination.getDomainsFromApp(domains);
    }

    @Override
    public void log(String message) {
        destination.log(message);
    }

    @Override
    public void log(String message, Throwable t) {
        destination.log(message, t);
    }
}
