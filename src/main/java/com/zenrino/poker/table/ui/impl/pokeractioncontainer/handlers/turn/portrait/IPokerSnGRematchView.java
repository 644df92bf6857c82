package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

/**
 * The rematch offer at the end of a heads-up sit &amp; go: play again against the same opponent,
 * paying with a ticket or the buy-in, before the offer times out.
 */
public interface IPokerSnGRematchView extends IPokerActionView {

    interface Listener {
        void onUseTicketClicked(IPokerSnGRematchView view);

        void onBuyInClicked(IPokerSnGRematchView view);

        void onCloseClicked(IPokerSnGRematchView view);
    }

    void setListener(Listener listener);

    void makeVisible();

    void dismiss();

    void setRankMessage(String message);

    void setUserNames(String myScreenName, String opponentScreenName);

    void setTicketButton(String title, boolean enabled);

    void hideTicketButton();

    void setBuyInButton(String title, boolean enabled);

    void hideBuyInButton();

    void setAvailableBalance(String userBalance, String tdBalance, String cashBalance);

    void setBuyInValue(String buyIn);

    void setTimer(long generatedAt, long expiresAt);

    void setConversionText(String conversionText);

    void showRegulatoryTaxationContainer(boolean show);

    void setRegulatoryTaxTitles(String breakdownLabel, String taxLabel, String totalBuyInLabel);

    void setRegulatoryTax(String tax, String totalBuyIn);
}
