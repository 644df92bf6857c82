/*
 * Gives an empty body to every IPGConnectorDelegate callback, so a subclass overrides only the
 * ones it needs and the rest drop their input.
 */
package com.zenrino.pgbackend.impl;

import com.pg.client.connection.IPGConnectorDelegate;

import common.Message;

import java.util.Map;

/**
 * A connector delegate that ignores every callback; subclasses take the ones they need.
 */
public abstract class PGConnectorDelegateAdapter implements IPGConnectorDelegate {
    @Override
    public void handleMessage(Message message, int peer) {
    }

    @Override
    public void handleMessage(Message message, int peer, int domain) {
    }

    @Override
    public void handshakeResponseStatus(boolean status, int peer) {
    }

    @Override
    public void handshakeResponseStatus(boolean status, int domain, int socketType) {
    }

    @Override
    public void updateConnectionStatus(int peer, int status) {
    }

    @Override
    public void connectionSuccessforServer(String serverName, String serverIp) {
    }

    /**
     * The one callback with a result returns the given map unchanged, so the connector keeps the
     * domains it offered.
     */
    @Override
    public Map<String, String> getDomainsFromApp(Map<String, String> domains) {
        return domains;
    }

    @Override
    public void log(String message) {
    }

    @Override
    public void log(String message, Throwable t) {
    }
}
