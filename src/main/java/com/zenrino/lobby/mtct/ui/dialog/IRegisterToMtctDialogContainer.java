/*
 * Declares what a presenter calls to fill in the tournament buy-in dialog, and the Listener
 * through which the dialog hands the user's actions back. Events reach the Listener only after
 * setListener, because the shown dialog drops them while no listener is set.
 */
package com.zenrino.lobby.mtct.ui.dialog;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.vo.PokerGameMoneyType;

/**
 * The tournament registration (buy-in) dialog: what the buy-in costs and how it can be paid
 * (cash, ticket, points), the balance, an optional password, taxes, and for Expo Spins the number
 * of games and tickets. Its choices go to the listener.
 */
public interface IRegisterToMtctDialogContainer {

    interface Listener {
        void onNumberOfGamesChange(boolean increase);

        void onNumberOfTicketsChange(boolean increase);

        /**
         * The shown dialog calls this from its register button with the password field's current
         * text, which may be empty.
         */
        void onBuyInResult(IRegisterToMtctDialogContainer container, String password);

        /**
         * buyInTypeSelected is the position of the checked radio button, in the order of the
         * titles passed to setBuyInOptions.
         */
        void onBuyInTypeChanged(IRegisterToMtctDialogContainer container, int buyInTypeSelected);

        /**
         * The shown dialog passes false for quitGame from its cancel button, its back key and the
         * dialog cancel alike.
         */
        void onBuyInCanceled(IRegisterToMtctDialogContainer container, boolean quitGame);

        /**
         * Called after each edit of the password with whether the field now holds any text.
         */
        void onPasswordEntered(boolean entered);
    }

    void setListener(Listener listener);

    void setTitles(String buyInUsingTitle, String buyInTitle, String balanceTitle);

    void setPasswordField(String passwordHint);

    void setTournamentName(String name);

    void setHeaderTextWithPrizeType(boolean show, String text, boolean isBrandSpecific);

    void setRealNameGameDisplayMsgText(boolean show, String text);

    void setConvRate(String convRate);

    /**
     * selectedOption indexes optionTitles; in the shown dialog a value out of range leaves no
     * option checked.
     */
    void setBuyInOptions(int selectedOption, String[] optionTitles, MtctBuyInType[] optionsBuyInType, long freeRollBalance);

    void setWarningLabelText(String warning);

    void setFirstWarningBelowRegister(String warning);

    void setBuyInAmount(String buyInAmount, String totalBuyInAmount);

    void setBalance(String gDollarBalance, String tDollarBalance, String balance, MtctCategory mtctCategory, int maxSeats, PokerGameMoneyType moneyType);

    void setConvertedValue(String convertedValue);

    void showRegulatoryTaxationContainer(boolean show);

    void setRegulatoryTaxTitles(String breakdownTitle, String taxTitle, String totalTitle);

    /**
     * Needs setRegulatoryTaxTitles first, because the shown dialog builds its text from the titles
     * stored there.
     */
    void setRegulatoryTax(String tax, String total);

    void setupRegisterButtonTitle(String title);

    void setupRegisterButtonEnabled(boolean enabled);

    int getNumOfSavedExpoGames();

    void saveNumOfExpoGames(int numOfGames);

    void setNumberOfGames(int numOfGames);

    void setNumberOfTickets(int numOfTickets);

    void disableTicketsView();

    void setTotalTicketsAvailable(int totalTickets);

    void showExpoSpinsErrorMessage(boolean show, String message);
}
