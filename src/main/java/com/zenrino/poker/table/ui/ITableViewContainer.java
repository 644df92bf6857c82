/*
 * Declares the operations a poker table view offers to the code that drives it. These are a
 * one-time setup, a full redraw through bulkSetData, and many incremental updates for seats,
 * cards, pots, action proposals and feature animations. Most seat-level calls take the whole
 * SeatData array plus an index into it, so the implementation receives every seat's data with each
 * update. Money mostly arrives as PokerLong and SidePotPokerLong values, and community cards come
 * with a byte card type and an animate flag.
 */
package com.zenrino.poker.table.ui;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.sngjp.pg.vo.PortSngJpPayoutInfoVo;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerGameType;

import messages.MysteryBountyFinalStageAnimation;
import messages.MysteryBountyWinAnimationInfo;

public interface ITableViewContainer {

    /**
     * Values accepted by animateTableTransition.
     */
    public enum TransitionType {
        SLIDE,
        FLIP_Y ,
        FLIP_X
    };

    /**
     * initialize the view
     */
    public void setupTable(int tableSize, int tableRotationSeat, String emptySeatPlaceholder, TableContainerConfig tableContainerConfig, TableFeltConfig feltConfig, PokerSoundPlayer pokerSoundPlayer, GameSettingsVo gameSettings, String miniTableIdentifier,
                           String tableIdentifier, PokerGameType pokerGameType, int sngJpId);

    /**
     * Redraws the whole table in one call. Both the regular and the Rit cards are passed, each as
     * the board and its newly dealt cards, and ritTriggered says whether the Rit pair applies.
     * syncAll is true when the controller's table data was replaced. cardType is a byte here, as
     * in the community card setters.
     */
    public void bulkSetData(SeatData[] seats, String handId, Card[] communityCards,
            Card[] newCommunityCards, Card[] ritCommunityCards,
            Card[] newRitCommunityCards, byte cardType, PokerLong currentPot,
            PokerLong totalPot, SidePotPokerLong[] sidePots,
            int ownSeat, int dealerSeat, int activeSeat,
            HandStrength ownHandStrength, ITableActionProposal[] proposals,
            IGameTableEntry gameTableEntry,
            MtctRebuyAddonStatus rebuyAddonStatus, boolean syncAll,TableBooster tableBooster,
                             boolean showInBB,boolean ritTriggered);

    /**
     * Pairs with unMuteExpoAnimation, which also receives whether the tile view is selected;
     * hideExpoAnimation is a separate call.
     */
    public void muteExpoAnimation();

    public void unMuteExpoAnimation(boolean isTileViewSelected);

    public void hideExpoAnimation();

    /**
     * Takes a plain long, unlike the PokerLong used for pots and bets.
     */
    public void updateLowStake(long lowStake);

    public void checkDummyTableState();

    /**
     * Takes the whole board together with the card type, not only the newly dealt cards.
     * rabbitValue and gameId are set for rabbit cards and are -1 otherwise.
     */
    public void setCommunityCards(Card[] cards, byte cardType,
            boolean animate, Card[] newCards, int rabbitValue,
            long gameId, boolean ritTriggered);

    /**
     * Rabbit variant of setCommunityCards: same rabbitValue and gameId, but no ritTriggered flag.
     */
    public void setRabbitCommunityCards(Card[] cards,
            byte cardType, boolean animate, Card[] newCards,
            int rabbitValue, long gameId);

    /**
     * Rit variant: unlike setCommunityCards it takes no rabbitValue or gameId.
     */
    public void setRitCommunityCards(Card[] cards,
            byte cardType, boolean animate, Card[] newCards,
            boolean ritTriggered);

    /**
     * Shows or hides the Rit label on its own, apart from the ritTriggered flag taken by the Rit
     * card setters.
     */
    public void showRitLabel(boolean visible);

    /**
     * Receives both the change event and the complete GameSettingsVo.
     */
    public void updateGameSettings(TableGameSettingsDataChangeVo settingsChange, GameSettingsVo gameSettings);

    public void makeTableEmpty();

    /**
     * seatIndex points into seats, as in the other per-seat calls below.
     */
    public void setPlayerState(SeatData[] seats, int seatIndex);

    /**
     * A round change also carries the dealer seat.
     */
    public void setPokerRound(PokerBettingRound pokerRound,
            int dealerSeat);

    /**
     * Both blinds are given as bare seat indexes, without a seats array.
     */
    public void setSbBbSeats(int sbSeat, int bbSeat);

    public void setCurrentBetValue(PokerLong betValue);

    public void setEmptySeatPlaceholder(String emptySeatPlaceholder);

    /**
     * seatIndex points into seats; isOwnPlayer says whether the added seat is the user's own.
     */
    public void addPlayer(SeatData[] seats, int seatIndex,
            boolean isOwnPlayer);

    public void removePlayer(SeatData[] seats, int seatIndex);

    /**
     * The argument order differs from the other per-seat calls: the seat index comes before the
     * seats array.
     */
    public void setBlindType(PokerBlindType blindType, int seatIndex,
            SeatData[] seats);

    /**
     * startHand and endHand both take the seats and the hand id; only startHand also carries the
     * dealer seat.
     */
    public void startHand(SeatData[] seats, String handId,
            int dealerSeat);

    public void endHand(SeatData[] seats, String handId);

    /**
     * The end of a betting round passes the current pot, the total pot and the side pots together.
     */
    public void endRound(SeatData[] seats, PokerLong currentPot,
            PokerLong totalPot, SidePotPokerLong[] sidePots);

    /**
     * Hand strengths arrive as ready-made strings, high and low separately.
     * setOwnPlayerHandStrength uses a HandStrength object instead.
     */
    public void exhibitCards(Card[][] cardSets, String handStrength, String lowHandStrength);

    public void refreshPlayerPlates();

    public void setPocketsCards(SeatData[] seats);

    public void updatePot(PokerLong totalPot);

    public void setTableIdentifier(String tablIdentifier);

    public void setHandCount(int handCount);

    public void setOwnPlayerHandStrength(HandStrength handStrength);

    public void setHighlightWinCards(Card[] cards,
            int seatNo);

    public void setShowDownPercentage(SeatData[] seats);

    public void setActiveSeat(SeatData[] seats, int activeSeat);

    public void clearPlayerPocketCardHighlights();

    public void setTimeToAct(SeatData[] seats, int seatIndex);

    public void setUncalledBetAmount(int seatIndex, PokerLong uncalledBetAmount);

    /**
     * seatIndex points into seats; actionType picks which bet label is shown for that seat.
     */
    public void setSeatActionBet(SeatData[] seats, int seatIndex,
            ActionType actionType);

    public void setSeatStack(SeatData[] seats, int seatIndex);

    public void updateActiveProposal(BaseTableInfoProposal proposal);

    /**
     * Takes an array of the same proposal type that bulkSetData carries. updateActiveProposal
     * takes a single BaseTableInfoProposal instead.
     */
    public void proposeUserAction(ITableActionProposal[] proposals);

    /**
     * Amounts come as an array. The two flags say whether this is an uncalled-bet situation and
     * whether chips may move from the pot.
     */
    public void showPotWinners(PokerLong[] potWinningAmounts,
            boolean isUncalledPotSituation, boolean canChipMoveFromPot);

    public void removeCasinoGame();

    public void onGameFinishedWithRankPopUp();

    public void onPlayerGameSessionRemainingLimitsStatusResponse();

    public void playerOnPoolRealTable(boolean isOnRealTable);

    void onBoosterReceived(TableBooster tableBooster);

    /**
     * Takes the same TableBooster type as onBoosterReceived and bulkSetData.
     */
    void onBoosterTriggered(TableBooster tableBooster);

    public void setRebuyAddOnStatus(MtctRebuyAddonStatus rebuyAddOnStatus);

    public void setCasinoMiniTableMode(CasinoGameType casinoGameType);

    public void updateTableFelt(TableFeltConfig feltConfig, PokerGameType gameType);

    public void setUpdatedCasinoData(WebGameTableEntry tableEntry);

    public void resetBundleAnimation();

    public void showBundleView(int seatIndex);

    /**
     * fromSeat and toSeat are seat indexes. resetThrowAnimation is the matching reset call, as
     * resetBundleAnimation is for showBundleView.
     */
    public void showThrowAnimation(int throwId, int fromSeat, int toSeat);

    public void resetThrowAnimation();

    /**
     * Both the prize pool value and the currency arrive as preformatted strings.
     */
    void showSngJpPrizePoolLabel(String goldWorth, String currency);

    void setSngJpPayoutInfo(PortSngJpPayoutInfoVo payoutInfo);

    void clearCommunityCardHighlights();

    void triggerCashOutAnimation(int seatIndex);

    void triggerLockAnimation(int seatIndex);

    /**
     * The user's own seat is passed next to the animation info rather than inside it.
     */
    void triggerKnockOutAnimation(MysteryBountyWinAnimationInfo mysteryBountyWinAnimationInfo, int ownSeat);

    void updateRaiseBarSettings(boolean raiseBarEnabled);

    void updateBetSliderTapToIncrementSettings(boolean betSliderTapToIncrementEnabled);

    void updatePoolAutoRebuyToMax(boolean autoRebuyEnabled);

    void onCashbackReceived();

    /**
     * Takes one of the TransitionType values declared at the top.
     */
    void animateTableTransition(TransitionType transitionType);

    /**
     * bounties is passed alongside the seats array, separately from SeatData.
     */
    void setPlayerBountyDataAndAnim(SeatData[] seats, PokerLong[] bounties);

    void showEmojiOnPlayer(int emojiId, int seatIndex);

    void triggerMysteryBountyFinalStageAnimation(MysteryBountyFinalStageAnimation mysteryBountyFinalStageAnimation);

    void clearAllMysteryBountyDrawAnimations();

    void resumeMysteryBountyAnimation();

    void showMysteryBountyTooltipMsg(String tooltipMsg);

    void resetCashoutValues();

    void clearCashoutViews(TableData tableData);

    void updateRitFeatureState(RITOption ritOption);

    /**
     * viewableCount is the number of rabbit cards; rabbitValue and gameId tie the diamond to one rabbit of one hand.
     */
    void showRabbitDiamond(boolean show, int viewableCount, int rabbitValue, long gameId);

    /**
     * Uses the same rabbitValue and gameId pair as the rabbit card setter. broadcastShowRabbit
     * takes a seat number with the game id instead.
     */
    void showRabbit(int rabbitValue, long gameId);

    void broadcastShowRabbit(int seatNo, long gameId);

    /**
     * Takes an eliminated position rather than a seats array.
     */
    void setPlayerKnockedOut(int eliminatedPosition);

    void stopAllInAnimationForAllPlayers();

    /**
     * The only table setting passed here is the four-colour deck flag.
     */
    void updateTableSettings(boolean fourColorDeck);

    /**
     * The amount comes both as display text and as a double. CashOutInfoEnum selects the variant,
     * as it does in toggleCashOutNotSupportedView.
     */
    void showCashOutInfoView(String amountText, double amount, CashOutInfoEnum cashOutInfoEnum);

    void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutInfoEnum, boolean isVisible);

    void onPoolGameEndNotification();

    /**
     * Carries the same showInBB flag that bulkSetData takes, as a call of its own.
     */
    void showChipsInBB(boolean showInBB);

    void showAthPopup(AthGenericDialogPresenter athPopupData);
}
