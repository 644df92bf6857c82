package com.zenrino.poker.common.proposals.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;

import messages.HUEvenGame;

/**
 * Listens on a table for what the leave dialog needs to know: whether a heads-up game is even.
 */
public class PGLeaveTableHelper extends BaseMessagesHandler {

    public interface Listener {
        void onHUEvenGame(boolean isEvenHand);
    }

    private Listener listener;

    public PGLeaveTableHelper(BaseMessageHandlerList handlerList, Listener listener) {
        super(handlerList);
        this.listener = listener;
    }

    @MessageHandlerTag
    protected void onHUEvenGame(HUEvenGame message) {
        Listener l = listener;
        if (l != null) {
            l.onHUEvenGame(message.getEvenGame());
        }
    }

    public void cancel() {
        listener = null;
        handlerList.removeHandler(this);
    }
}
