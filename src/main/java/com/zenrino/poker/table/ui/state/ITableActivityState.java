package com.zenrino.poker.table.ui.state;

/**
 * What the table screen's container asks of its state.
 */
public interface ITableActivityState {

    /** The heads-up info icon was tapped. */
    public void onHUTableInfoClick(ITableActivityContainer container);

    public void onBackToLobby(ITableActivityContainer container);
}
