package com.zenrino.lobby.common.pg;

import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

/**
 * Base of the lobby updaters: a message handler on one server domain that turns the server's lobby
 * messages into entries and pushes them to its listeners on the main thread. When the connection
 * is lost a subclass suspends the updates; once the connection is restored the lobby subscribes
 * again and its listeners are told it is back.
 */
public abstract class PGBaseLobbyImpl extends BaseMessagesHandler {

    /**
     * Told when the lobby's server connection goes and comes back.
     */
    public interface BaseLobbyListener {
        void lobbyDisconnected();

        void lobbyReconnected();
    }

    protected final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    protected final Object lock = new Object();
    private boolean updateSuspended;

    public PGBaseLobbyImpl(IPGPokerBackend.Domain domain, int peerId) {
        super(domain, peerId);
    }

    /** Pushes the current lobby data to the listeners; runs on the main thread. */
    protected abstract void deliverUiUpdate();

    /** Sends the requests that make the server stream this lobby's updates. */
    protected abstract void subscribeForUpdate();

    /** Ends the updates to the listener that started them. */
    public abstract void stopUpdate();

    /** Listeners told when the connection comes back; by default none. */
    protected Iterable<? extends BaseLobbyListener> reconnectListeners() {
        return null;
    }

    /** Tells the reconnect listeners, on the main thread, that the lobby lost its connection. */
    protected void notifyLobbyDisconnected() {
        final Iterable<? extends BaseLobbyListener> listeners = reconnectListeners();
        if (listeners != null) {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    for (BaseLobbyListener listener : listeners) {
                        if (listener != null) {
                            listener.lobbyDisconnected();
                        }
                    }
                }
            });
        }
    }

    protected void prepareUIUpdate() {
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                deliverUiUpdate();
            }
        });
    }

    protected void suspendUpdate() {
        synchronized (lock) {
            updateSuspended = true;
        }
    }

    public boolean isUpdateSuspended() {
        synchronized (lock) {
            return updateSuspended;
        }
    }

    @Override
    public void connectionRestored() {
        super.connectionRestored();
        boolean wasSuspended;
        synchronized (lock) {
            wasSuspended = updateSuspended;
            updateSuspended = false;
        }
        if (!wasSuspended) {
            return;
        }
        subscribeForUpdate();
        final Iterable<? extends BaseLobbyListener> listeners = reconnectListeners();
        if (listeners != null) {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    for (BaseLobbyListener listener : listeners) {
                        if (listener != null) {
                            listener.lobbyReconnected();
                        }
                    }
                }
            });
        }
    }
}
