package com.zenrino.poker.tableinfo.state;

/**
 * The state of the table info menu as a whole. The dialog states under it are handed an
 * InfoMenuStateListener to report to (IPortLobbyDetailsTableInfoDialogState.setStateListener).
 */
public class TableInfoMenuState {

    /** Hears the dialog states of the table info menu. */
    public interface InfoMenuStateListener {
    }
}
