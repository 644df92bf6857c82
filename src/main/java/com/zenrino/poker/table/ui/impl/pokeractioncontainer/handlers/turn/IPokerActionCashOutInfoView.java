package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn;

/**
 * The cash-out (equity) offer shown during an all-in.
 */
public interface IPokerActionCashOutInfoView {

    interface Listener {
        void onCashOutClicked(IPokerActionCashOutInfoView view);
    }

    void setListener(Listener listener);

    void showCashOutInfo(String amount);

    void hideCashOutInfo();
}
