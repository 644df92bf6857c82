package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.blinds;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

/**
 * The offer to post the blind (to join the game now) or to wait.
 */
public interface IPokerActionPostBlindPanelView extends IPokerActionView {

    interface Listener {
        void onPostBlindAnswered(IPokerActionPostBlindPanelView view, boolean accepted);
    }

    void setListener(Listener listener);

    void showPostBlindOffer(String amountText);

    void hidePostBlindOffer();
}
