package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

/**
 * The rabbit hunt offer after a hand ended early: the diamond to tap to see the cards that would
 * have come.
 */
public interface IPortRabbitHunt {

    void showRabbitHunt(int rabbitValue, long pgHandId);

    void hideRabbitHunt();
}
