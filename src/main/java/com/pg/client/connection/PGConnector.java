/*
 * A single process-wide object, created on the first getInstance call, answers every IPGConnector
 * call by handing it to its one ConnectionManager. The static log methods read that same instance
 * and its delegate, so log lines written before getInstance has run, or before setDelegate, are
 * dropped. setDelegate gives one delegate both to this log and to the manager.
 */
package com.pg.client.connection;

import com.pg.client.codec.MessageFactory;

import common.Message;

import java.util.Hashtable;

/**
 * The process-wide connector: the IPGConnector face of the ConnectionManager, and the log that the
 * transport classes write to (forwarded to the delegate up to the set log level).
 */
public class PGConnector implements IPGConnector {
    /**
     * Levels compare as numbers: a line passes when its level is at most the set level. The
     * default ERROR_LOG_LEVEL lets only level-1 lines through, and DEBUG_LOG_LEVEL lets both kinds
     * through.
     */
    public static final int ERROR_LOG_LEVEL = 1;
    public static final int DEBUG_LOG_LEVEL = 2;

    /**
     * Assigned only inside the synchronized getInstance; the log methods read it without taking
     * that lock.
     */
    private static PGConnector instance;

    private final ConnectionManager connectionManager = new ConnectionManager();
    /**
     * Volatile because other threads, such as the pinger, read it through appendToDelegateLog
     * while the app thread sets it.
     */
    private volatile IPGConnectorDelegate delegate;
    private volatile int logLevel = ERROR_LOG_LEVEL;

    private PGConnector() {
    }

    public static synchronized IPGConnector getInstance() {
        if (instance == null) {
            instance = new PGConnector();
        }
        return instance;
    }

    public static void appendToDelegateLog(String message, int level) {
        // Copied into locals so that the null check and the call use the same objects.
        PGConnector connector = instance;
        IPGConnectorDelegate d = connector == null ? null : connector.delegate;
        if (d != null && level <= connector.logLevel) {
            d.log(message);
        }
    }

    public static void appendToDelegateLog(String message, Throwable t) {
        PGConnector connector = instance;
        IPGConnectorDelegate d = connector == null ? null : connector.delegate;
        // Lines with a Throwable ignore any level of their own: they pass whenever the set level
        // is 1 or more, so setLogLevel(0) silences them along with every level-1 and level-2 line.
        if (d != null && connector.logLevel >= ERROR_LOG_LEVEL) {
            d.log(message, t);
        }
    }

    @Override
    public void setDelegate(IPGConnectorDelegate delegate) {
        this.delegate = delegate;
        // The manager keeps its own reference for messages and connection events; this field
        // serves only the log.
        connectionManager.setDelegate(delegate);
    }

    @Override
    public void setLogLevel(int level) {
        this.logLevel = level;
    }

    @Override
    public void registerFactory(Object factory) {
        // A factory that is not a MessageFactory fails here with a ClassCastException.
        connectionManager.getCodec().registerFactory((MessageFactory) factory);
    }

    @Override
    public void initiateConnectionWithParams(Hashtable<String, String> params) {
        connectionManager.initiateConnection(params);
    }

    @Override
    public void addPeer(int peer, int domain) {
        connectionManager.addPeer(peer, domain);
    }

    @Override
    public void removePeer(int peer, int domain) {
        connectionManager.removePeer(peer, domain);
    }

    @Override
    public void sendMessageToServer(Message message, int peer) {
        connectionManager.sendMessageToPeer(message, peer);
    }

    @Override
    public void sendMessageOnDomain(Message message, int domain) {
        connectionManager.sendMessageOnDomain(message, domain);
    }

    @Override
    public long getTimeForPeer(int peer) {
        return connectionManager.getServerTime();
    }

    @Override
    public void closeAllConnections() {
        connectionManager.closeAll(false);
    }

    @Override
    public void clientLoggedOut() {
        // Differs from closeAllConnections only in the true flag passed to closeAll.
        connectionManager.closeAll(true);
    }

    @Override
    public void connectToNonGamingDomain() {
        connectionManager.openDomain(ConnectionManager.NON_GAMING_DOMAIN);
    }

    @Override
    public void closeNonGamingConnection() {
        connectionManager.closeDomain(ConnectionManager.NON_GAMING_DOMAIN, false);
    }

    @Override
    public void connectToSocialDomain() {
        connectionManager.openDomain(ConnectionManager.SOCIAL_DOMAIN);
    }

    @Override
    public void closeSocialConnection() {
        connectionManager.closeDomain(ConnectionManager.SOCIAL_DOMAIN, false);
    }
}
