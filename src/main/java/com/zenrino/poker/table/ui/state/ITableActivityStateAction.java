package com.zenrino.poker.table.ui.state;

/**
 * A command sent through the GamesManager (TABLE_ACTIVITY_STATE_ACTION) and run against the table
 * screen's state.
 */
public interface ITableActivityStateAction {

    public void performAction(TableActivityState state);
}
