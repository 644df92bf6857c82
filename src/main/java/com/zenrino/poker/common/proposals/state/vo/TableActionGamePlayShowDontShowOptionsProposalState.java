package com.zenrino.poker.common.proposals.state.vo;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.state.TableActionGamePlayMuckShowOptionsProposalState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The server's offer to show the cards after a hand won without showdown (ShowCardsOptions with
 * option id 2), published as a POKER_ACTION_SHOW_DONTSHOW proposal; otherwise as
 * TableActionGamePlayMuckShowOptionsProposalState.
 */
public class TableActionGamePlayShowDontShowOptionsProposalState extends TableActionGamePlayMuckShowOptionsProposalState {

    public static final String STATE_ID = "TableActionGamePlayShowDontShowOptionsProposalState";

    public TableActionGamePlayShowDontShowOptionsProposalState(AppContext appContext, Object grandLock, TableActionProposalCenter center,
                                                               BaseMessageHandlerList handlerList, boolean tournamentMode, Listener listener) {
        super(STATE_ID, TableActionProposalType.POKER_ACTION_SHOW_DONTSHOW, OPTION_SHOW_DONT_SHOW, appContext, grandLock, center, handlerList, listener);
    }
}
