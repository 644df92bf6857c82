package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.toaster;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

/**
 * A short message shown over the table for a while.
 */
public interface IPokerActionToasterView extends IPokerActionView {

    void showToaster(String message);

    void hideToaster();
}
