package com.zenrino.pgbackend;

import common.Message;

/**
 * Receives the messages of one server peer on one domain, and the state of its connection.
 */
public interface IPGMessageHandler {
    void attachedToBackend(IPGPokerBackend backend);

    void connectionLost();

    void connectionRestored();

    void connectionTerminated();

    IPGPokerBackend.Domain getPeerDomain();

    int getPeerId();

    /** True when the handler took the message, so no later handler sees it. */
    boolean handleMessage(Message message, int connType);
}
