package com.zenrino.poker.fastforward.manager;

import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;

/**
 * The user is in the pool between hands: the dummy table shows him seated while the pool looks
 * for the next table. The pool's start-game notice moves the entry to a playing table.
 */
public class PoolWaitingPlayersState extends PoolGameTableEntry.State {

    public PoolWaitingPlayersState(PoolGameTableEntry gameEntry) {
        super(gameEntry);
    }

    @Override
    public void enter() {
        if (gameEntry.dummyTableController == null) {
            gameEntry.displayDummyTable();
        }
        if (gameEntry.onTableStatusMessageProposal != null) {
            gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.WAITING_FOR_SEAT);
        }
    }

    @Override
    public void exit() {
        if (gameEntry.onTableStatusMessageProposal != null) {
            gameEntry.onTableStatusMessageProposal.removeMessage();
        }
    }
}
