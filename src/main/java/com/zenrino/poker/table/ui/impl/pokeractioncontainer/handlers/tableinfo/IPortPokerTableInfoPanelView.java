package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo;

/**
 * The portrait table menu; the tournament variant adds the tournament's information.
 */
public interface IPortPokerTableInfoPanelView extends IPokerTableInfoPanelView {

    /** The table's data changed while the menu is open. */
    void dataUpdated();
}
