package com.zenrino.poker.table.ui.bigtable.plate;

/**
 * Taps on the own player's plate: the balance, and the run-it-twice switch.
 */
public interface PortOwnPlayerPlateListener {

    void onOwnPlayerBalanceClicked();

    void tableRitFeatureChanged(boolean isRitEnabled);
}
