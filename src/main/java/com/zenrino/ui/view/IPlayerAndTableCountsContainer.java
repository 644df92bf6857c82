package com.zenrino.ui.view;

/**
 * The view showing how many players and tables are on the server.
 */
public interface IPlayerAndTableCountsContainer {

    void setEventListener(IPlayerAndTableCountsEventListener listener);

    void setVisibility(boolean visible);

    void updateValues(int numPlayers, int numTables);

    void showPlayerCountToaster(String message);
}
