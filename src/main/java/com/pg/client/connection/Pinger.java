package com.pg.client.connection;

/**
 * The heartbeat of one connection. Every interval it sends a Ping and counts it as missed until
 * any frame arrives (the reader resets the count). The first ping after an answer is timed
 * (checkConnectionSpeed), later ones are not, so the measured time keeps running while answers are
 * late. After MAX_HEARTBEATS_MISSED unanswered pings the connection is reported stale and the
 * pinger stops.
 */
public class Pinger extends Thread {
    public static final long PING_INTERVAL = 5000;
    public static final int MAX_HEARTBEATS_MISSED = 3;

    private final ConnectionState state;
    private volatile boolean pinging = true;

    public Pinger(ConnectionState state) {
        super("PINGER");
        this.state = state;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (pinging && state.keepPinging()) {
            try {
                Thread.sleep(PING_INTERVAL);
            }
            catch (InterruptedException e) {
                break;
            }
            if (!pinging) {
                break;
            }
            int missed = state.getHeartBeatsMissed();
            if (missed >= MAX_HEARTBEATS_MISSED) {
                pinging = false;
                PGConnector.appendToDelegateLog("No answer to " + missed + " heartbeats, connection is stale", PGConnector.ERROR_LOG_LEVEL);
                state.notifyStaleConnection();
                break;
            }
            if (missed == 0) {
                state.checkConnectionSpeed();
            } else {
                state.checkConnectionState();
            }
            state.setHeartBeatsMissed(missed + 1);
        }
        pinging = false;
    }

    public boolean isPinging() {
        return pinging && isAlive();
    }

    public void stopPinging() {
        pinging = false;
        interrupt();
    }
}
