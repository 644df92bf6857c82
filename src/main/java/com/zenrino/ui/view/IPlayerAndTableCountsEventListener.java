package com.zenrino.ui.view;

/**
 * Listens to the players/tables counter view.
 */
public interface IPlayerAndTableCountsEventListener {

    void onPLayerAndTableCountClicked();
}
