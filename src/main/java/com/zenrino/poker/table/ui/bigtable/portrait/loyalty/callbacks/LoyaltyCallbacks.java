package com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks;

import com.zenrino.poker.pg.data.Cashback;

/**
 * What the loyalty cashback widget and popups report to the loyalty view that holds them.
 */
public interface LoyaltyCallbacks {

    void onCashbackUpdated(Cashback cashback, Double oldTarget);

    void openCashbackPopup();

    void optIn();

    void optInConfirmation(boolean opted);

    void setCashbackFromNotification(Cashback cashback);
}
