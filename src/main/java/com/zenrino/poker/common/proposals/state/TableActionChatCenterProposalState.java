/*
 * Hooks a chat helper onto the table's message handler list while the state is attached to the
 * proposal center and takes its events through the Listener callback, which only logs each event
 * type at debug level. The helper is made on attach and cancelled and dropped on detach, so a
 * later attach builds a fresh one.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.pg.PGTableChatHelper;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.vo.BaseTableSpec;

/**
 * The table's dealer chat: while attached, a PGTableChatHelper on the table's handler list turns
 * the server's Chat messages (results, shown cards) into chat events; detaching cancels it.
 */
public class TableActionChatCenterProposalState extends BaseTableActionProposalState implements PGTableChatHelper.Listener {

    public static final String STATE_ID = "TableActionChatCenterProposalState";

    private final BaseTableController tableController;
    private PGTableChatHelper chatHelper;

    public TableActionChatCenterProposalState(AppContext appContext, Object grandLock, TableActionProposalCenter center, BaseTableSpec tableSpec,
                                              BaseMessageHandlerList handlerList, BaseTableController tableController) {
        super(STATE_ID, appContext, grandLock, center, handlerList);
        this.tableController = tableController;
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        super.onAttached(center);
        // The null check keeps a second attach from adding a second helper to the list. With no
        // handler list, no helper is made.
        if (chatHelper == null && handlerList != null) {
            chatHelper = new PGTableChatHelper(handlerList, appContext, this, tableController);
        }
    }

    @Override
    public void onDetached() {
        // Guarded so that a detach with no helper, or a second detach, does nothing.
        if (chatHelper != null) {
            chatHelper.cancel();
            chatHelper = null;
        }
    }

    @Override
    public void onChatEvent(PGTableChatHelper src, PGTableChatHelper.ChatVo vo) {
        if (log.isLoggableD()) log.d("chat " + vo.eventType);
    }
}
