package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers;

/**
 * A view of the table's action area or dialogs that a PokerActionTableContainer handler drives.
 */
public interface IPokerActionView {
}
