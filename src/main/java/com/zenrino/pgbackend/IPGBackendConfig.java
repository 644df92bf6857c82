package com.zenrino.pgbackend;

/**
 * Where and as what the app connects to the game server.
 */
public interface IPGBackendConfig {
    /** Hosts to try, each "host" or "host:port". */
    String[] getPgBackendHost();

    String[] getPgBackendPlayHost();

    String getPgBackendPort();

    String getPgFrontendId();

    String getPgProductId();

    String getPgChannelId();

    String getPgBrandId();
}
