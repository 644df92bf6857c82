package com.zenrino.poker.table.ui.bigtable.plate;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerGameType;

import java.util.List;

/**
 * View-side contract for one seat's plate. The only values read back are the seat number and the
 * stack.
 */
public interface IPlayerPlateViewState {

    void setSeatActive(boolean active);

    void stopAllInAnimation();

    void onDetach();

    /**
     * Binds the plate to one seat of a numSeats table. onDetach is its counterpart.
     */
    void attachToData(int seatNo,
                      int numSeats,
                      SeatData seatData,
                      boolean isSplyingAsMTT,
                      boolean isEliminatedInMTTGame,
                      boolean isInBreakMode,
                      boolean isOwnPlayer,
                      PokerGameType gameType,
                      PortOwnPlayerPlateListener listener);

    void setShowDownPercentage(int percentage);

    void onPlayerKnockedOut();

    /**
     * Units differ by parameter: elapsed time and update frequency in nanoseconds, bar length in
     * milliseconds.
     */
    void setSeatTimeToAct(long elapsedTimeNanos, long barLengthMillis, int updateFreqNanos, boolean isOwnPlayer);

    void setPlayerBounty(String bounty);

    int getSeatNo();

    void setSeatState(PlayerState playerState);

    void setBigBlinds(long minAmount, long maxAmount);

    void setOpponentBackCardVisible(boolean visible);

    /**
     * Overloads add flags in order, first resetSeatState and then isAuxStack. The shorter forms
     * leave those values to the implementation.
     */
    void setSeatStack(PokerLong seatStack, boolean isVisible);

    void setSeatStack(PokerLong inStack, boolean isVisible, boolean resetSeatState);

    void setSeatStack(PokerLong inStack, boolean isVisible, boolean resetSeatState, boolean isAuxStack);

    void setSeatActionBet(PokerLong inBet, int contextSeatNumber, List<PokerLong> chipsToMove, ActionType actionType, boolean show);

    /**
     * endOfHand and startOfHand bracket each hand.
     */
    void endOfHand();

    void startOfHand();

    void setSeatVisible(boolean visible);

    void setDealerVisible(boolean visible);

    void setBountyValues(PokerLong chips, PokerLong cash);

    void clearCashoutViews();

    void triggerCashOutAnimation(PortPlayerPlateListener callback);

    void exhibitCards(Card[] cards, String handStrength, String lowHandStrength);

    void setPocketCards(Card[] pocketCards, boolean isOwnPlayer);

    void updateBBDisplayInUI(boolean faceUp);

    void setHighLightCards(Card[] highLightedCards);

    void clearPlayerPocketCardHighlights();

    void clearMBProfitView();

    void startPlateCoverAnimation(PlayerPlateCoverAnimType playerPlateCoverAnimType, String message, boolean visibility);

    void startAllInAnimation(int animationTimeMS);

    void showBundleView();

    void clearPlayerElementsBeforeAnimation();

    void triggerLockAnimation();

    void setUncalledBetAmount(PokerLong inUncalledBetAmount);

    PokerLong getSeatStack();

    void onShowCardsDealt();

    void resetPlayerPlate();

    void aboutToRemovePlayer();

    void setFourColorDeck(boolean isSmallBlindEnabled);

    void changeCardStyle(GameOptions gameOptions);

    void showChipCount(boolean isVisible);

    void showDiamondView(boolean isVisible);

    void showChipsWonAmount(String totalWinStr);

}
