package com.zenrino.poker.common.proposals.state;

import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

/**
 * The server's status texts (SHOW_HIDE_IDLE_STATUS_MESSAGE) shown in the table's action area
 * (TABLE_ACTION_AREA_INFO), where the user's turn options otherwise appear.
 */
public class TableActionTurnAreaStatusMessageState extends TableActionBaseStatusMessageState {

    public TableActionTurnAreaStatusMessageState(final Object grandLock, final TableActionProposalCenter center) {
        super("TableActionTurnAreaStatusMessageState", TableActionProposalType.TABLE_ACTION_AREA_INFO,
                TableProposalEventType.SHOW_HIDE_IDLE_STATUS_MESSAGE, grandLock, center);
    }
}
