package com.pg.client.connection;

import common.Message;

import java.util.Map;

/**
 * What the connector tells the app. Domains: 0 real money, 1 play money, 2 social, 3 non-gaming.
 */
public interface IPGConnectorDelegate {
    void handleMessage(Message message, int peer);

    /** A message that arrived on the domain's connection for the given server peer. */
    void handleMessage(Message message, int peer, int domain);

    void handshakeResponseStatus(boolean status, int peer);

    /** The result of a handshake on a domain's connection; socketType is the connection id. */
    void handshakeResponseStatus(boolean status, int domain, int socketType);

    /** Status 1 very good, 2 good, 3 bad, -1 no connection. */
    void updateConnectionStatus(int peer, int status);

    void connectionSuccessforServer(String serverName, String serverIp);

    /** Lets the app replace the hosts of the domains (keys are domain ids as text). */
    Map<String, String> getDomainsFromApp(Map<String, String> domains);

    void log(String message);

    void log(String message, Throwable t);
}
