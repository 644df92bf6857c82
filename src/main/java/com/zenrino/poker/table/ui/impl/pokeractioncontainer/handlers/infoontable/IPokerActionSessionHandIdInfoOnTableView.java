package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable;

/**
 * Shows the number of the hand being played.
 */
public interface IPokerActionSessionHandIdInfoOnTableView {

    void setHandNumber(String handNumber);

    void makeVisible();

    void dismiss();
}
