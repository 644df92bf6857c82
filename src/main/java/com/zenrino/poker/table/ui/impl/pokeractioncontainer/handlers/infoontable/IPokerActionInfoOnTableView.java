package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

/**
 * The information line shown on the table (status of the table or of the tournament).
 */
public interface IPokerActionInfoOnTableView extends IPokerActionView {

    void showInfoOnTable(String text);

    void hideInfoOnTable();
}
