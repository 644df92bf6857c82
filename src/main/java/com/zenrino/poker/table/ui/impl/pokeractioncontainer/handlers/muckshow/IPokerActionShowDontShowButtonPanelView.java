/*
 * A show-or-don't-show button pair that reports the user's choice to its listener.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

/**
 * Two buttons: show the cards, or not.
 */
public interface IPokerActionShowDontShowButtonPanelView extends IPokerActionView {

    interface Listener {
        /**
         * show is true when the user chose to show the cards.
         */
        void onShowCardsAnswered(IPokerActionShowDontShowButtonPanelView view, boolean show);
    }

    void setListener(Listener listener);

    void showChoice();

    void hideChoice();
}
