package com.zenrino.poker.common.proposals.dialog.handlers;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.CurrencyConverter;

/**
 * The buy-in view of the portrait table (pool and cash games): the table's title, game, stakes
 * and ante, the buy-in range with its step and the player's balances, the rathole and real-name
 * notes, the regulatory tax row and the time left. The player's choice goes to the Listener.
 */
public interface IPokerActionGenericBuyInView extends IPokerActionView {

    interface Listener {
        void onBuyInResponseClicked(IPokerActionGenericBuyInView view, boolean isBuyInButtonClicked, int selectedSeatNumber, long buyInAmount);

        void onCancelClicked(IPokerActionGenericBuyInView view);

        void onOpenCashier(IPokerActionGenericBuyInView view);
    }

    void setListener(Listener listener);

    void makeVisible();

    void dismiss();

    void dismissPopup();

    void setGameMoneyType(PokerGameMoneyType moneyType);

    void setGameMode(AppConsts.GameMode gameMode);

    void showSeatsSelection(boolean show);

    void setCurrency(String playerCurrencyCode, String tableCurrencyCode);

    void updateRegulatoryTax(boolean show, long percentage);

    void setMinMaxBuyIN(String minBuyInText, String maxBuyInText, long maxBuyIn, long minBuyIn, long step, CurrencyConverter converter,
                        long balanceGC, long ratHoleMinBuyIn, long gDollarBalance, PokerGameMoneyType moneyType);

    void setRatHoleMessage(String message);

    void updatePlayerBalance(String balance);

    void tableTitle(String title);

    void setGameType(String gameType);

    void setStakes(String stakes);

    void setAnte(String ante);

    void setTimeToAct(long generatedAt, long expiredAt);

    void isRealName(boolean realName);

    void tableProfileType(int tableProfileType);

    void setRealNameInfo(boolean show, String message);
}
