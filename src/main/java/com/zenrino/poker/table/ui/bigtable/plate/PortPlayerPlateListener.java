package com.zenrino.poker.table.ui.bigtable.plate;

/**
 * Told when a plate's cash-out animation is over.
 */
public interface PortPlayerPlateListener {

    void onCashOutAnimationFinished();
}
