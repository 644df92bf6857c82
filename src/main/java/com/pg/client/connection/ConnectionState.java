package com.pg.client.connection;

/**
 * What a Pinger needs of the connection it watches.
 */
public interface ConnectionState {
    /** Sends a Ping and starts timing its answer. */
    void checkConnectionSpeed();

    /** Sends a Ping without restarting the timing. */
    void checkConnectionState();

    Object getCurrentPinger();

    int getPingerId();

    boolean keepPinging();

    /** Too many heartbeats went unanswered: the connection is treated as broken. */
    void notifyStaleConnection();

    void setHeartBeatsMissed(int value);

    int getHeartBeatsMissed();

    void setPinger(Object pinger);
}
