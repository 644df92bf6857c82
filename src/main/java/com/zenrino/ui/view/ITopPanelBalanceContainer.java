package com.zenrino.ui.view;

import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.vo.PokerGameMoneyType;

/**
 * The view of a top panel with balance: balance text, deposit and balance buttons.
 */
public interface ITopPanelBalanceContainer extends ITopPanelContainer {

    void onResumeContainer();

    void showTopPanelLogo(boolean show);

    void setSpinsType(SpinsType spinsType);

    void showFxConversionButton(boolean show);

    void showDepositButton(boolean show);

    void updateBalance(String balance, String gDollarBalance, PokerGameMoneyType gameMoneyType);

    void showBalanceButtonView(boolean show);

    void shouldHideButtonView(boolean show);
}
