/*
 * A panel that shows a message with yes and no answers and reports the answer to its listener.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.playanothertable;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

/**
 * The offer to play another table with the same opponent.
 */
public interface IBigTablePlayAnotherTablePanelView extends IPokerActionView {

    interface Listener {
        /**
         * accepted is true for yes and false for no.
         */
        void onPlayAnotherTableAnswered(IBigTablePlayAnotherTablePanelView view, boolean accepted);
    }

    void setListener(Listener listener);

    void showPlayAnotherTable(String message);

    void hidePlayAnotherTable();
}
