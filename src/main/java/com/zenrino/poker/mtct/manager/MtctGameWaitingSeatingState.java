package com.zenrino.poker.mtct.manager;

import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;

/**
 * The user is in the tournament but at no table (table balancing, or between tables): the table
 * is shown empty with a waiting message until the server moves him to a table (switchTable).
 */
public class MtctGameWaitingSeatingState extends MtctBaseGameTableEntry.State {

    public MtctGameWaitingSeatingState(MtctBaseGameTableEntry gameEntry) {
        super(gameEntry);
    }

    @Override
    public void enter() {
        gameEntry.viewBridge.getTableViewContainer().makeTableEmpty();
        gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.WAITING_FOR_SEAT);
    }

    @Override
    public void exit() {
        gameEntry.onTableStatusMessageProposal.removeMessage();
    }
}
