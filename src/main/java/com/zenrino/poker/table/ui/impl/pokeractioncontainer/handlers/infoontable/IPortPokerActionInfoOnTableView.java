package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable;

/**
 * The portrait strip above the table with the tournament information and the hand number.
 */
public interface IPortPokerActionInfoOnTableView extends IPokerActionSessionHandIdInfoOnTableView {

    void setTournamentInfo(String text);
}
