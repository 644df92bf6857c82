package com.zenrino.poker.mtct.manager;

import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;

/**
 * A placeholder table of a tournament the user registered in that has not started: it shows a
 * waiting message until the server seats him (switchTable); after a lost and restored connection
 * it joins the table it was opened for.
 */
public class MtctGameWaitingState extends MtctBaseGameTableEntry.State {

    private final int tableId;

    public MtctGameWaitingState(MtctBaseGameTableEntry gameEntry, int tableId) {
        super(gameEntry);
        this.tableId = tableId;
    }

    @Override
    public void enter() {
        gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.WAITING_FOR_TOURNAMENT_START);
    }

    @Override
    public void exit() {
        gameEntry.onTableStatusMessageProposal.removeMessage();
    }

    @Override
    public void connectionRestored() {
        if (tableId > 0) {
            switchToState(new MtctGameJoiningState(gameEntry, tableId));
        }
    }
}
