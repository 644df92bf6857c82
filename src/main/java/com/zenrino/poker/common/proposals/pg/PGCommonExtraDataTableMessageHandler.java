package com.zenrino.poker.common.proposals.pg;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.utils.LoggerD;

import messages.GenInfo;

/**
 * Takes the table's extra data messages (GenInfo: a type and its values) off the table's handler
 * list; the table shows none of them, so they are only logged.
 */
public class PGCommonExtraDataTableMessageHandler extends BaseMessagesHandler {
    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    public PGCommonExtraDataTableMessageHandler(AppContext appContext, BaseMessageHandlerList handlerList, TableActionProposalCenter center) {
        super(handlerList);
    }

    @MessageHandlerTag
    protected void onGenInfo(GenInfo msg) {
        if (log.isLoggableD()) log.d("extra table data " + msg);
    }
}
