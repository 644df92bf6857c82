package com.zenrino.poker.common.proposals.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;

import messages.ATHAutoSitOutMsg;
import messages.CanSitOutResponse;

/**
 * Asks the table whether the user may sit out (the anti-table-hopping check, sent by the caller
 * as a CanSitOut through send) and passes the answer, and any automatic sit-out notice, to the
 * listener.
 */
public class PGCanSitoutHelper extends BaseMessagesHandler {

    public interface Listener {
        void onCanSitOutResponse(CanSitOutResponse response);

        void onAutoSitOutResponse(ATHAutoSitOutMsg response);
    }

    private final Listener listener;

    public PGCanSitoutHelper(BaseMessageHandlerList handlerList, Listener listener) {
        super(handlerList);
        this.listener = listener;
    }

    @MessageHandlerTag
    protected void onCanSitOutResponse(CanSitOutResponse message) {
        if (listener != null) listener.onCanSitOutResponse(message);
    }

    @MessageHandlerTag
    protected void onAutoSitOut(ATHAutoSitOutMsg message) {
        if (listener != null) listener.onAutoSitOutResponse(message);
    }
}
