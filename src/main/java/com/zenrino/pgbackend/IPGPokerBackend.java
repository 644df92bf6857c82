package com.zenrino.pgbackend;

import common.Message;

/**
 * The app's connection to the poker game server: message handlers by peer, sending, server time,
 * and the extra domains.
 */
public interface IPGPokerBackend {

    /** The server domains; the id is the one the connector and the server data use. */
    enum Domain {
        Real(0), Play(1), NonGaming(3), Social(2);

        private final int id;

        Domain(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    void shutdown();

    void logout();

    void connectToNonGamingDomain();

    void closeNonGamingConnection();

    void connectToSocialDomain();

    void closeSocialConnection();

    /** Adds the handler's peer (unless it is the common peer 0) and attaches the handler. */
    void registerMessageHandler(IPGMessageHandler handler);

    /** The one handler that gets messages no other handler takes. */
    void registerGhostMessageHandler(IPGMessageHandler handler);

    void unregisterMessageHandler(IPGMessageHandler handler);

    void send(Message message, int peerId);

    void send(Message message, Domain domain);

    long serverTimeToLocal(long mSec);

    long localTimeToServer(long mSec);
}
