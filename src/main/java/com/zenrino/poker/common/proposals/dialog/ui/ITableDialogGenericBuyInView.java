package com.zenrino.poker.common.proposals.dialog.ui;

import com.zenrino.poker.vo.PokerGameMoneyType;

/**
 * View of the generic buy-in dialog driven by TableDialogGenericBuyInPresenter: the titles, the
 * buy-in amount and its seek bar, the balances (with their conversion when the table plays in
 * another currency), refill and auto-rebuy, the messages, the time left and the regulatory tax
 * rows. The player's choice goes to the Listener.
 */
public interface ITableDialogGenericBuyInView {

    interface Listener {
        void onBuyInSeekChanged(ITableDialogGenericBuyInView view, int position, int max);

        void onBuyInResult(ITableDialogGenericBuyInView view, boolean buyIn);

        void onBuyInCanceled(ITableDialogGenericBuyInView view);

        void onBuyRefillClick(ITableDialogGenericBuyInView view);
    }

    void setTitles(String buyInTitle, String balanceTitle, String refillTitle, String timerTitle);

    void setRefillVisible(boolean visible);

    void setRefillEnabled(boolean enabled);

    void setRebuyVisible(boolean visible);

    void setRebuyText(String text);

    void setBuyInEnabled(boolean enabled);

    void setBuyInAmount(String amount);

    void setMultiCurrency(boolean multiCurrency);

    /**
     * The G-dollar, td and game-currency balances are null when G-dollars are off.
     */
    void setBalance(String balance, String balanceInGDollars, String tdBalance, String balanceInGameCurrency,
                    PokerGameMoneyType moneyType);

    void setBalanceConv(String conversion);

    void setBuyInConv(String conversion);

    void setConvRate(String rateInfo);

    void setSeekBarVisible(boolean visible);

    void setSeekBarPosition(int position, int max);

    void setMessageToUser(String message);

    void setWarningText(String warning);

    void setTimeToAct(long generatedAt, long expiredAt);

    void setRealNameInfo(boolean show, String message);

    void showRegulatoryTaxationContainer(boolean show);

    void setRegulatoryTaxTitles(String breakdownTitle, String taxTitle, String totalTitle);

    void setRegulatoryTax(String tax, String buyInWithTax);
}
