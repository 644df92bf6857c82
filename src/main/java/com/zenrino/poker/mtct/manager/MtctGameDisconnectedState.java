/*
 * Keeps a table entry in a disconnected state while the connection is lost. On entry it shows the
 * disconnected table info, clears the on-table info, empties the table view and displays a
 * reconnecting message. When the connection returns it switches to the reconnecting state and
 * clears a flag. With the flag cleared, exit keeps the table instead of disconnecting.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.utils.LoggerD;

public class MtctGameDisconnectedState extends MtctBaseGameTableEntry.State {

    /**
     * Only connectionRestored clears this; while it is true, exit disconnects from the table if a
     * composite handler exists.
     */
    private boolean                   leaveTableOnExit          = true;
    
    public MtctGameDisconnectedState(MtctBaseGameTableEntry gameEntry) {
        super(gameEntry);
    }

    @Override
    public void enter() {
        gameEntry.proposalTableInfoState.showDisconnectedState();
        gameEntry.proposalInfoOnTableState.clear();
        gameEntry.viewBridge.getTableViewContainer().makeTableEmpty();

        gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.RECONNECTING);      
    }

    @Override
    public void exit() {
        if(leaveTableOnExit && gameEntry.compositeHandler != null) { 
          gameEntry.disconnectFromTable();
        }
    }

    @Override
    public void connectionRestored() {
        // Cleared before switching states, so a later exit leaves the table connected for the
        // reconnecting state.
        leaveTableOnExit = false;
		LoggerD.d("Android35 Fix: connectionRestored is called");

        switchToState(new MtctGameReconnectingState(gameEntry));
    }

}
