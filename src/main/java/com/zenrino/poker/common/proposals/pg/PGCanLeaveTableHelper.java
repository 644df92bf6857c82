package com.zenrino.poker.common.proposals.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;

import messages.CanLeaveTable;
import messages.CanLeaveTableResponse;

/**
 * Asks the table whether the user may leave without an anti-hopping penalty; the answer goes to
 * the listener.
 */
public class PGCanLeaveTableHelper extends BaseMessagesHandler {

    public interface Listener {
        void onCanLeaveTableMessageResponse(CanLeaveTableResponse msg);
    }

    private Listener listener;

    public PGCanLeaveTableHelper(BaseMessageHandlerList handlerList, Listener listener) {
        super(handlerList);
        this.listener = listener;
    }

    /** The request goes to the table's peer, which is the table asked about. */
    public void canLeaveTable(int tableId) {
        send(new CanLeaveTable());
    }

    @MessageHandlerTag
    protected void onCanLeaveTableResponse(CanLeaveTableResponse message) {
        Listener l = listener;
        if (l != null) {
            l.onCanLeaveTableMessageResponse(message);
        }
    }

    public void cancel() {
        listener = null;
        handlerList.removeHandler(this);
    }
}
