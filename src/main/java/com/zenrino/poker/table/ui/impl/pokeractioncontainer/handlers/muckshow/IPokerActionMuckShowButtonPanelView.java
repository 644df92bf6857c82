/*
 * A show-or-muck button pair that reports the user's choice to its listener.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

/**
 * Two buttons: show the cards, or not.
 */
public interface IPokerActionMuckShowButtonPanelView extends IPokerActionView {

    interface Listener {
        /**
         * show is true for the show button and false for muck.
         */
        void onShowCardsAnswered(IPokerActionMuckShowButtonPanelView view, boolean show);
    }

    void setListener(Listener listener);

    void showChoice();

    void hideChoice();
}
