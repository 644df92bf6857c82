package com.pg.client.connection;

import common.Message;

import java.util.Hashtable;

/**
 * The connections of the app to the game server, one per domain (0 real money, 1 play money,
 * 2 social, 3 non-gaming), and the peers (server-side objects such as tables) reached through them.
 */
public interface IPGConnector {
    void setDelegate(IPGConnectorDelegate delegate);

    void setLogLevel(int level);

    /** Adds a group of message beans the connector may encode and decode. */
    void registerFactory(Object factory);

    /**
     * Connects the real-money domain to SERVER_IP:SERVER_PORT in the background and shakes hands
     * with the other parameters; the outcome reaches the delegate.
     */
    void initiateConnectionWithParams(Hashtable<String, String> params);

    void addPeer(int peer, int domain);

    void removePeer(int peer, int domain);

    void sendMessageToServer(Message message, int peer);

    void sendMessageOnDomain(Message message, int domain);

    /** The server's clock for the peer, in seconds. */
    long getTimeForPeer(int peer);

    void closeAllConnections();

    void clientLoggedOut();

    void connectToNonGamingDomain();

    void closeNonGamingConnection();

    void connectToSocialDomain();

    void closeSocialConnection();
}
