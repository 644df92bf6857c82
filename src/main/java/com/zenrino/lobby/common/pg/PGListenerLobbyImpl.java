package com.zenrino.lobby.common.pg;

import com.zenrino.pgbackend.IPGPokerBackend;

import java.util.Collections;

/**
 * A lobby updater with one listener, which its startUpdate sets and stopUpdate clears (under
 * lock). When the connection is lost the updates are suspended and the listener is told; it is
 * also the one told when the connection comes back.
 */
public abstract class PGListenerLobbyImpl<L extends PGBaseLobbyImpl.BaseLobbyListener> extends PGBaseLobbyImpl {

    protected L listener;

    public PGListenerLobbyImpl(IPGPokerBackend.Domain domain, int peerId) {
        super(domain, peerId);
    }

    @Override
    protected Iterable<? extends BaseLobbyListener> reconnectListeners() {
        synchronized (lock) {
            return listener != null ? Collections.singletonList(listener) : null;
        }
    }

    @Override
    public void connectionLost() {
        super.connectionLost();
        suspendUpdate();
        notifyLobbyDisconnected();
    }
}
