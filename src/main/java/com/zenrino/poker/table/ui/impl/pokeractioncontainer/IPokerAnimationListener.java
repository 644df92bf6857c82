package com.zenrino.poker.table.ui.impl.pokeractioncontainer;

/**
 * Told while a table animation (the table booster) runs, so it can hold back what would cover
 * it.
 */
public interface IPokerAnimationListener {

    void setAnimationInProgress(boolean inProgress);
}
