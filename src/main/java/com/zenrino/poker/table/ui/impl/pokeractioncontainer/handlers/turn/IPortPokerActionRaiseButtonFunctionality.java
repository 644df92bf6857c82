package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn;

/**
 * The raise bar's settings: confirm a raise at once, or step the slider on a tap.
 */
public interface IPortPokerActionRaiseButtonFunctionality {

    void updateRaiseAutoConfirmStatus(boolean autoConfirm);

    void updateBetSliderTapToIncrementStatus(boolean tapToIncrement);
}
