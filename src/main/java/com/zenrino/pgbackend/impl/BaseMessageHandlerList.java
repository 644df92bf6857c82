/*
 * Lets several handlers share one backend peer. The backend attaches this list as a single
 * handler, and the list passes that backend on to each handler it holds and to any handler added
 * later. A message stops at the first handler that returns true. Sending goes back to the backend
 * under the list's peer id, so nothing is sent until the list is attached.
 */
package com.zenrino.pgbackend.impl;

import com.zenrino.pgbackend.IPGMessageHandler;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.utils.LoggerD;

import common.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One backend handler for a peer (such as a table) that shares its messages among the handlers
 * added to it: each message goes to them in order until one takes it. Connection events go to
 * every handler and to the listener.
 */
public class BaseMessageHandlerList implements IPGMessageHandler {
    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    private final IPGPokerBackend.Domain domain;
    private final int peerId;
    /**
     * A copy-on-write list, so each loop below iterates over a snapshot; a handler may add or
     * remove handlers, itself included, while a message or event is being delivered.
     */
    private final List<IPGMessageHandler> handlers = new CopyOnWriteArrayList<>();
    /**
     * Null until attachedToBackend runs; while it is null, send drops messages and addHandler
     * skips attaching the new handler.
     */
    private volatile IPGPokerBackend backend;
    private volatile Listener listener;

    public interface Listener {
        void connectionLost(BaseMessageHandlerList who);

        void connectionRestored(BaseMessageHandlerList who);
    }

    public BaseMessageHandlerList(IPGPokerBackend.Domain domain, int peerId) {
        this.domain = domain;
        this.peerId = peerId;
    }

    /** A handler already in the list stays once. */
    public void addHandler(IPGMessageHandler handler) {
        // Membership follows the handler's equals, so adding the same handler again neither
        // doubles its delivery nor attaches it a second time.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
            if (backend != null) {
                handler.attachedToBackend(backend);
            }
        }
    }

    public void removeHandler(IPGMessageHandler handler) {
        handlers.remove(handler);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void send(Message message) {
        // Read once into a local so a concurrent change of the volatile field cannot fall between
        // the null check and the call.
        IPGPokerBackend b = backend;
        if (b == null) {
            log.w("not attached, dropping " + message);
            return;
        }
        b.send(message, peerId);
    }

    @Override
    public void attachedToBackend(IPGPokerBackend backend) {
        this.backend = backend;
        for (IPGMessageHandler handler : handlers) {
            handler.attachedToBackend(backend);
        }
    }

    @Override
    public void connectionLost() {
        // Handlers hear of the loss before the listener; the listener is copied to a local for the
        // same reason as the backend in send.
        for (IPGMessageHandler handler : handlers) {
            handler.connectionLost();
        }
        Listener l = listener;
        if (l != null) {
            l.connectionLost(this);
        }
    }

    @Override
    public void connectionRestored() {
        for (IPGMessageHandler handler : handlers) {
            handler.connectionRestored();
        }
        Listener l = listener;
        if (l != null) {
            l.connectionRestored(this);
        }
    }

    @Override
    public void connectionTerminated() {
        // Termination reaches the handlers only, since Listener has no callback for it.
        for (IPGMessageHandler handler : handlers) {
            handler.connectionTerminated();
        }
    }

    @Override
    public IPGPokerBackend.Domain getPeerDomain() {
        return domain;
    }

    @Override
    public int getPeerId() {
        return peerId;
    }

    @Override
    public boolean handleMessage(Message message, int connType) {
        // Order of addition decides priority: with handlers A then B, a message that A returns
        // true for never reaches B. False comes back only when no handler takes the message.
        for (IPGMessageHandler handler : handlers) {
            if (handler.handleMessage(message, connType)) {
                return true;
            }
        }
        return false;
    }
}
