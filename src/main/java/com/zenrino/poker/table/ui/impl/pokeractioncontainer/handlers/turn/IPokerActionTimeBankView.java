package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn;

/**
 * The time bank button shown during the user's turn when a time bank is left.
 */
public interface IPokerActionTimeBankView {

    interface Listener {
        void onTimeBankClicked(IPokerActionTimeBankView view);
    }

    void setListener(Listener listener);

    void setTimeBankVisible(boolean visible);
}
