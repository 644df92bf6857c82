package com.zenrino.ui.view;

import com.zenrino.poker.vo.PokerGameMoneyType;

/**
 * A top panel that also shows the player's balance and the deposit button.
 */
public interface ITopPanelBalanceState extends ITopPanelState {

    void setGameMoneyType(PokerGameMoneyType gameMoneyType);

    void showDepositButton(boolean visible);

    void showBalanceButton(boolean visible);

    void shouldHideBalanceDeposit(boolean hide);
}
