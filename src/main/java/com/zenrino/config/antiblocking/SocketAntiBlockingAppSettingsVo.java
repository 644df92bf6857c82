package com.zenrino.config.antiblocking;

import com.zenrino.pgbackend.impl.PGConnectionOpener;

/**
 * Saved settings of the game-server connection: the last host that answered when the configured
 * one did not, tried first by the next connection.
 */
public class SocketAntiBlockingAppSettingsVo {
    private PGConnectionOpener.Host lastWorkingHost;

    public SocketAntiBlockingAppSettingsVo() {
    }

    public SocketAntiBlockingAppSettingsVo(PGConnectionOpener.Host lastWorkingHost) {
        this.lastWorkingHost = lastWorkingHost;
    }

    public PGConnectionOpener.Host getLastWorkingHost() {
        return lastWorkingHost;
    }
}
