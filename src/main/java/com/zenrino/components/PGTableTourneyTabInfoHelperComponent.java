/*
 * Pairs outgoing standings requests with incoming answers by table id. A screen registers under
 * its table id, and sendRequestTourneyTabInfo asks the server on the domain the caller picks.
 * onTourneyTabInfo looks up the listener for the answer's table id and posts the call to the main
 * thread. Every access to the listener map holds the component's lock.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

import messages.RequestLSPlayerTourneyTabInfo;
import messages.ResponseLSPlayerTourneyTabInfo;

/**
 * Asks the game server for a tournament table's standings (players left, the player's rank) and
 * hands each answer to the listener of that table, on the main thread. One listener per table id.
 */
public class PGTableTourneyTabInfoHelperComponent extends BaseMessagesHandler implements IComponent {

    public interface Listener {
        void onPGReceivedTourneyTabInfo(int remainingPlayers, int playerRank);
    }

    /**
     * Keyed by table id; a second addListener for the same id replaces the first.
     */
    private final Map<Integer, Listener> listeners = new HashMap<>();

    public PGTableTourneyTabInfoHelperComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    public synchronized void addListener(int tableId, Listener listener) {
        listeners.put(tableId, listener);
    }

    /** Only the listener registered for the table is removed. */
    public synchronized void removeListener(int tableId, Listener listener) {
        // Compares by identity, so if table 7's listener A was replaced by B, a late
        // removeListener(7, A) keeps B.
        if (listeners.get(tableId) == listener) {
            listeners.remove(tableId);
        }
    }

    public void sendRequestTourneyTabInfo(int mtctId, String screenName, int tableId, MtctCategory category,
                                          IPGPokerBackend.Domain domain) {
        send(new RequestLSPlayerTourneyTabInfo(mtctId, PGPokerData.toServer(category), screenName, tableId), domain);
    }

    @MessageHandlerTag
    protected void onTourneyTabInfo(final ResponseLSPlayerTourneyTabInfo message) {
        final Listener listener;
        synchronized (this) {
            // The lookup holds the lock but the call does not, and the listener is fixed when the
            // answer arrives: one removed after the post is still called once.
            listener = listeners.get(message.getTableId());
        }
        if (listener == null) {
            return;
        }
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onPGReceivedTourneyTabInfo(message.getNumberOfPlayerRemaining(), message.getPlayerCurrentPosition());
            }
        });
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message) {
    }
}
