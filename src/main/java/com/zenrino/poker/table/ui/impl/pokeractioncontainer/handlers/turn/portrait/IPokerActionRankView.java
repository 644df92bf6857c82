/*
 * Declares the view side of the rank popup as setters that a presenter calls to fill it: rank, won
 * amount, balances, buy-in, fee, tax, button titles, and the visibility of the games, tickets and
 * amount parts. A Listener carries the user's choices back.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;
import com.zenrino.poker.vo.PokerGameMoneyType;

/**
 * The end-of-tournament popup of a Spins table: the rank reached and the offer to register again,
 * for a number of games paid by buy-in or tickets.
 */
public interface IPokerActionRankView extends IPokerActionView {

    /**
     * Callbacks from the view: the two change callbacks carry the direction of the step as a flag,
     * and the two click callbacks hand the view itself back to the listener.
     */
    interface Listener {
        void onNumberOfGamesChange(boolean increased);

        void onNumberOfTicketsChange(boolean increased);

        void onRankResponseClicked(IPokerActionRankView view);

        void onRankCancelClicked(IPokerActionRankView view);
    }

    void setListener(Listener listener);

    void makeVisible();

    void dismiss();

    void setRank(int rank);

    void setWonAmount(String wonAmount);

    void setScreenName(String screenName);

    /**
     * Returns the count last stored through saveNumOfExpoGames.
     */
    int getNumOfSavedExpoGames();

    void saveNumOfExpoGames(int numOfGames);

    void setNumberOfGames(int numOfGames);

    void setNumberOfTickets(int numOfTickets);

    void setTotalBalanceAndTicketsCountAvailable(String balance, int ticketsCount);

    void setBalanceBreakDownBalance(String cashBalance, String tdBalance, String totalBalance, PokerGameMoneyType moneyType);

    void changeTicketsViewVisibility(boolean visible);

    void changeGamesViewVisibility(boolean visible);

    void changeAmountViewVisibility(boolean visible);

    void disableTicketsView();

    void setUpRegisterButton(boolean enabled);

    void setupRegisterButtonTitle(String registerTitle, String cancelTitle);

    void hideNotNowButton();

    void setBuyIN(String buyIn, String totalAmount);

    void setFee(String fee);

    void setMultiCurrency(String multiCurrencyText);

    void showExpoSpinsErrorMessage(boolean show, String message);

    void showRegulatoryTaxationContainer(boolean show);

    void setRegulatoryTaxTitles(String breakdownLabel, String taxLabel, String totalBuyInLabel);

    void setRegulatoryTax(String tax, String totalBuyIn);
}
