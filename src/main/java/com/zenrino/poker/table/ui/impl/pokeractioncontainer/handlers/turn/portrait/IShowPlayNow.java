package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

/**
 * The "play now" button of a fast-forward table.
 */
public interface IShowPlayNow {

    void showPlayNow(boolean show);
}
