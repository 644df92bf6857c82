/*
 * Declares what table code can ask of one seat's player plate view: binding to and detaching from
 * a seat, hand start and end, seat state, stack, bets and blinds, shown and pocket cards with
 * highlights, bounty and cash-out displays, and plate animations. Amounts mostly arrive as
 * PokerLong values and seat details as SeatData and PlayerState. Callbacks go out through the
 * listener types passed into attachToData and triggerCashOutAnimation.
 */
package com.zenrino.poker.table.ui.bigtable.plate;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerGameType;

import java.util.List;

public interface IPlayerPlateViewState {

    void setSeatActive(boolean active);

    /**
     * Counterpart of startAllInAnimation, which names the seat index to animate.
     */
    void stopAllInAnimation();

    void onDetach();

    /**
     * Binds the plate to one seat of the table. onDetach is its counterpart.
     */
    void attachToData(int seatNo,
                      int chipsStackImageNumber,
                      SeatData seatData,
                      boolean activeSeat,
                      boolean dealer,
                      boolean handStarted,
                      boolean isOwnPlayer,
                      PokerGameType gameType,
                      PortOwnPlayerPlateListener listener);

    void setShowDownPercentage(int percentage);

    void onPlayerKnockedOut();

    /**
     * Takes the seat's action window as its generated and expired timestamps, its time-out type,
     * and whether it has a time bank.
     */
    void setSeatTimeToAct(long generatedTs, long expiredTs, int timeOutType, boolean hasTimeBank);

    void setPlayerBounty(String bounty);

    int getSeatNo();

    void setSeatState(PlayerState playerState);

    /**
     * Blind and ante arrive as plain longs, unlike stack and bet amounts, which use PokerLong.
     */
    void setBigBlinds(long bigBlinds, long ante);

    void setOpponentBackCardVisible(boolean visible);

    /**
     * The overloads set different flags: the first allIn, the second ko and winner, the third
     * all three. The shorter forms leave the other flags as they were.
     */
    void setSeatStack(PokerLong seatStack, boolean allIn);

    void setSeatStack(PokerLong inStack, boolean ko, boolean winner);

    void setSeatStack(PokerLong inStack, boolean allIn, boolean ko, boolean winner);

    /**
     * One call carries the bet amount, the action type that produced it and a list of PokerLong
     * amounts for the chips to move.
     */
    void setSeatActionBet(PokerLong inBet, int contextSeatNumber, List<PokerLong> chipsToMove, ActionType actionType, boolean usePtmText);

    void endOfHand();

    void startOfHand();

    void setSeatVisible(boolean visible);

    void setDealerVisible(boolean visible);

    void setBountyValues(PokerLong bounty, PokerLong progressiveValue);

    void clearCashoutViews();

    /**
     * The one method here that takes a PortPlayerPlateListener, used as the callback for the
     * cash-out animation.
     */
    void triggerCashOutAnimation(PortPlayerPlateListener callback);

    /**
     * Takes the shown cards together with a high and a low hand-strength text.
     */
    void exhibitCards(Card[] cards, String handStrength, String lowHandStrength);

    /**
     * isFourCards tells the plate the pocket hand holds four cards.
     */
    void setPocketCards(Card[] pocketCards, boolean isFourCards);

    void updateBBDisplayInUI(boolean show);

    void setHighLightCards(Card[] highLightedCards);

    void clearPlayerPocketCardHighlights();

    void clearMBProfitView();

    /**
     * The cover type selects the animation, which also takes a message text and a visibility flag.
     */
    void startPlateCoverAnimation(PlayerPlateCoverAnimType playerPlateCoverAnimType, String message, boolean visibility);

    void startAllInAnimation(int seatIndex);

    void showBundleView();

    void clearPlayerElementsBeforeAnimation();

    void triggerLockAnimation();

    void setUncalledBetAmount(PokerLong inUncalledBetAmount);

    /**
     * Returns the stack as a PokerLong, the type the setSeatStack overloads take.
     */
    PokerLong getSeatStack();

    void onShowCardsDealt();

    void resetPlayerPlate();

    void aboutToRemovePlayer();

    void setFourColorDeck(boolean fourColorDeck);

    void changeCardStyle(GameOptions gameOptions);

    void showChipCount(boolean isVisible);

    void showDiamondView(boolean isVisible);

    void showChipsWonAmount(String totalWinStr);

}
