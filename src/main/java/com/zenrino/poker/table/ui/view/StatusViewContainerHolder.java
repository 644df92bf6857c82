/*
 * A FrameLayout that stands in as table holder, status container and table container at once, and
 * whose only visible behaviour is showing and hiding itself. Every table callback (seats, cards,
 * pots, cash-out, casino, booster and animation updates) is accepted and dropped, so the view
 * never reflects table data. allocateTable and allocateWebView both return this same instance, so
 * every allocation ends at one object. No fields are kept, and the view's visibility is the only
 * state any call changes.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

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
import com.zenrino.poker.table.ui.IStatusViewContainer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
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

import java.util.List;

import messages.MysteryBountyFinalStageAnimation;
import messages.MysteryBountyWinAnimationInfo;

/**
 * One object fills all three interface roles, so it can be registered wherever a holder, a status
 * container or a table view container is expected, and it receives the same calls a real table
 * would.
 */
public class StatusViewContainerHolder extends FrameLayout implements ITableContainerHolder, IStatusViewContainer, ITableViewContainer {

    /**
     * The (Context, AttributeSet) constructor is the one Android's layout inflater calls, so this
     * view can be declared in XML. Nothing beyond the FrameLayout setup is done here.
     */
    public StatusViewContainerHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getHolderId() {
        // The id is a constant, so every instance reports the same value. Anything that keys
        // holders by this id cannot tell two instances apart.
        return "tableActivity_PokerStatus";
    }

    @Override
    public void hideContainer() {
        // GONE takes the view out of layout entirely, so it takes up no space, unlike INVISIBLE,
        // which keeps its bounds.
        setVisibility(GONE);
    }

    @Override
    public void showContainer() {
        // This restores the view to layout and drawing. It is the counterpart of hideContainer,
        // and the two calls only flip the visibility flag.
        setVisibility(VISIBLE);
    }

    @Override
    public void makeTableEmpty() {

    }

    @Override
    public void setEmptySeatPlaceholder(String emptySeatPlaceholder) {
    }

    /**
     * The full table snapshot (seats, boards, pots, blinds, proposals, booster) is discarded.
     * Showing the container therefore never displays table content, whatever data arrives here.
     */
    @Override
    public void bulkSetData(SeatData[] seats, String handId, Card[] communityCards, Card[] newCommunityCards, Card[] ritCommunityCards, Card[] newRitCommunityCards, byte cardType, PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots, int ownSeat, int dealerSeat, int activeSeat, HandStrength ownHandStrength, ITableActionProposal[] proposals, IGameTableEntry gameTableEntry, MtctRebuyAddonStatus rebuyAddonStatus, boolean syncAll, TableBooster tableBooster, boolean showInBB, boolean ritTriggered) {
    }

    /**
     * Seat count, identifiers, felt, sound player and settings are not stored. Later calls cannot
     * depend on setup having run, because no method reads any of it.
     */
    @Override
    public void setupTable(int tableSize, int tableRotationSeat, String emptySeatPlaceholder, TableContainerConfig tableContainerConfig, TableFeltConfig feltConfig, PokerSoundPlayer soundPlayer, GameSettingsVo gameSettings, String miniTableIdentifier, String tableIdentifier, PokerGameType pokerGameType, int sngJpId) {
    }

    @Override
    public void updateTableSettings(boolean fourColorDeck) {
    }

    @Override
    public void showPotWinners(PokerLong[] potWinningAmounts, boolean isUncalledPotSituation, boolean canChipMoveFromPot) {
    }

    @Override
    public void addPlayer(SeatData[] seats, int seatIndex, boolean isOwnPlayer) {
    }

    @Override
    public void removePlayer(SeatData[] seats, int seatIndex) {
    }

    @Override
    public void setCurrentBetValue(PokerLong betValue) {
    }

    @Override
    public void updatePot(PokerLong totalPot) {
    }

    @Override
    public void setSbBbSeats(int sbSeat, int bbSeat) {
    }

    @Override
    public void setCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue, long gameId, boolean ritTriggered) {
    }

    @Override
    public void startHand(SeatData[] seats, String handId, int dealerSeat) {
    }

    @Override
    public void endHand(SeatData[] seats, String handId) {
    }

    /**
     * Action proposals are dropped, so no user action can start from this container.
     */
    @Override
    public void proposeUserAction(ITableActionProposal[] proposals) {
    }

    @Override
    public void setTimeToAct(SeatData[] seats, int seatIndex) {
    }

    @Override
    public void setPocketsCards(SeatData[] seats) {
    }

    @Override
    public void setSeatStack(SeatData[] seats, int seatIndex) {
    }

    @Override
    public void setSeatActionBet(SeatData[] seats, int seatIndex, ActionType actionType) {
    }

    /**
     * Like the other per-seat callbacks, this takes a seat index without checking it. Out-of-range
     * values cause no error because nothing is indexed.
     */
    @Override
    public void showRabbitDiamond(boolean show, int viewableCount, int rabbitValue, long gameId) {
    }

    @Override
    public void showCashOutInfoView(String amountText, double amount, CashOutInfoEnum cashOutInfoEnum) {
    }

    @Override
    public void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutInfoEnum, boolean isVisible) {
    }

    @Override
    public void resetCashoutValues() {
    }

    @Override
    public void triggerCashOutAnimation(int seatIndex) {
    }

    @Override
    public void setHandCount(int handCount) {
    }

    @Override
    public void setOwnPlayerHandStrength(HandStrength handStrength) {
    }

    @Override
    public void setActiveSeat(SeatData[] seats, int activeSeat) {
    }

    @Override
    public void endRound(SeatData[] seats, PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots) {
    }

    /**
     * The cards and both hand strength strings are ignored and never stored or shown.
     */
    @Override
    public void exhibitCards(Card[][] cardSets, String handStrength, String lowHandStrength) {
    }

    /**
     * Moving and returning tables need no bookkeeping here, because allocation below always hands
     * back this same instance rather than tracking several.
     */
    @Override
    public void moveTable(int fromIndex, int toIndex, ITableViewContainer container, IGameTableEntry gameTableEntry) {
    }

    @Override
    public void returnTable(ITableViewContainer container, IGameTableEntry gameTableEntry) {
    }

    @Override
    public ITableViewContainer allocateTable(Object tag, IGameTableEntry entry, int index) {
        // Whatever tag, entry or index is passed, the caller gets this holder back. Repeated
        // allocations therefore share one view, and any data pushed to the "allocated" table
        // reaches these no-op methods.
        return this;
    }

    @Override
    public ITableViewContainer allocateWebView(Object tag, IGameTableEntry entry, int index) {
        // Web-view allocation behaves the same as allocateTable and also returns this instance,
        // not a separate web container.
        return this;
    }

    /**
     * Selection changes start no animation and store no indices. A caller waiting on an
     * end-of-animation path gets nothing from this holder, because no listener is ever kept.
     */
    @Override
    public void setTableSelected(int index, ITableViewContainer container, int previousIndex, ITableViewContainer previousContainer, boolean isTileView, boolean animate, boolean isWebTable, IGameTableEntry entry) {
    }

    @Override
    public boolean supportOneTableOnly() {
        // Returning false reports that more than one table can be handled, even though all
        // allocations return the same object.
        return false;
    }

    @Override
    public void setTableIdentifier(String tableIdentifier) {
    }

    /**
     * TransitionType is used unqualified because it is a member type inherited from one of the
     * implemented interfaces. The requested transition is ignored.
     */
    @Override
    public void animateTableTransition(TransitionType transitionType) {
    }

    @Override
    public void changeMiniTableIcon(int visibility, ITableViewContainer container) {

    }

    @Override
    public void checkDummyTableState() {
    }

    @Override
    public void showTable(int tableIndex, ITableViewContainer container) {
    }

    @Override
    public void showAddSameTableButton(int tableCount, boolean show) {
    }

    /**
     * The listener is not kept, so this holder never calls back into
     * ITableContainerHolder.Listener.
     */
    @Override
    public void setListener(ITableContainerHolder.Listener listener) {
    }

    @Override
    public void updateActiveProposal(BaseTableInfoProposal proposal) {
    }

    @Override
    public void setPlayerBountyDataAndAnim(SeatData[] seats, PokerLong[] bounties) {

    }

    @Override
    public void setBlindType(PokerBlindType blindType, int seatIndex, SeatData[] seats) {
    }

    @Override
    public void showRabbit(int rabbitValue, long gameId) {
    }

    @Override
    public void setPokerRound(PokerBettingRound pokerRound, int dealerSeat) {
    }

    @Override
    public void clearCashoutViews(TableData tableData) {
    }

    @Override
    public void setRebuyAddOnStatus(MtctRebuyAddonStatus rebuyAddOnStatus) {

    }

    @Override
    public void resetThrowAnimation() {
    }

    @Override
    public void clearPlayerPocketCardHighlights() {
    }

    @Override
    public void setHighlightWinCards(Card[] cards, int seatNo) {
    }

    @Override
    public void clearCommunityCardHighlights() {
    }

    @Override
    public void stopAllInAnimationForAllPlayers() {
    }

    @Override
    public void showMysteryBountyTooltipMsg(String tooltipMsg) {
    }

    /**
     * The mystery-bounty knock-out, lock, final-stage and resume calls start no animations. That
     * is why clearAllMysteryBountyDrawAnimations has nothing to stop.
     */
    @Override
    public void triggerKnockOutAnimation(MysteryBountyWinAnimationInfo mysteryBountyWinAnimationInfo, int ownSeat) {
    }

    @Override
    public void triggerLockAnimation(int seatIndex) {
    }

    @Override
    public void clearAllMysteryBountyDrawAnimations() {
    }

    @Override
    public void triggerMysteryBountyFinalStageAnimation(MysteryBountyFinalStageAnimation mysteryBountyFinalStageAnimation) {

    }

    /**
     * The presenter is not shown or kept, so no dialog appears from this container.
     */
    @Override
    public void showAthPopup(AthGenericDialogPresenter presenter) {

    }

    @Override
    public void resumeMysteryBountyAnimation() {
    }

    @Override
    public void showEmojiOnPlayer(int emojiId, int seatIndex) {
    }

    @Override
    public void setShowDownPercentage(SeatData[] seats) {
    }

    @Override
    public void setUncalledBetAmount(int seatIndex, PokerLong uncalledBetAmount) {

    }

    @Override
    public void broadcastShowRabbit(int seatNo, long gameId) {
    }

    @Override
    public void resetBundleAnimation() {
    }

    @Override
    public void playerOnPoolRealTable(boolean isOnRealTable) {
    }

    @Override
    public void setPlayerKnockedOut(int eliminatedPosition) {

    }

    @Override
    public void setPlayerState(SeatData[] seats, int seatIndex) {

    }

    @Override
    public void updateTableFelt(TableFeltConfig tableFeltConfig, PokerGameType pokerGameType) {
    }

    @Override
    public void onPoolGameEndNotification() {
    }

    @Override
    public void onPlayerGameSessionRemainingLimitsStatusResponse() {
    }

    @Override
    public void refreshPlayerPlates() {

    }

    @Override
    public void onGameFinishedWithRankPopUp() {

    }

    /**
     * Nothing needs releasing on detach, because no listener, animation or table reference is
     * held.
     */
    @Override
    public void onDetached() {

    }

    @Override
    public void setCasinoMiniTableMode(CasinoGameType casinoGameType) {

    }

    @Override
    public void showSngJpPrizePoolLabel(String prize, String currency) {

    }

    /**
     * The casino entry and mini-table mode are ignored, and removeCasinoGame has nothing to remove
     * as a result.
     */
    @Override
    public void setUpdatedCasinoData(WebGameTableEntry gameTableEntry) {

    }

    @Override
    public void removeCasinoGame() {

    }

    /**
     * The tile-view flag and entry list are not kept, so switching view modes does not change this
     * container's layout.
     */
    @Override
    public void isTileViewSelected(boolean isTileViewSelected, List<TableContainerHolderManager.GameTableEntryVo> gameTableEntryVoList, int selectedIndex, boolean populateNewTable) {
    }

    @Override
    public void updateLowStake(long lowStake) {
    }

    /**
     * Booster and cashback notifications are ignored, which matches bulkSetData also dropping its
     * booster argument.
     */
    @Override
    public void onBoosterReceived(TableBooster tableBooster) {
    }

    @Override
    public void onBoosterTriggered(TableBooster tableBooster) {
    }

    @Override
    public void onCashbackReceived() {
    }

    @Override
    public void updatePoolAutoRebuyToMax(boolean autoRebuyEnabled) {
    }

    /**
     * Mute, unmute and hide for the expo animation have no effect, because no such animation is
     * ever started here.
     */
    @Override
    public void unMuteExpoAnimation(boolean isTileViewSelected) {
    }

    @Override
    public void muteExpoAnimation() {
    }

    @Override
    public void hideExpoAnimation() {
    }

    /**
     * Both board variants (RIT and rabbit) are discarded, as is the plain board passed to
     * setCommunityCards.
     */
    @Override
    public void setRitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, boolean ritTriggered) {
    }

    @Override
    public void setRabbitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue, long gameId) {
    }

    @Override
    public void updateRaiseBarSettings(boolean raiseBarEnabled) {
    }

    /**
     * Settings changes are not applied. Together with updateRaiseBarSettings and
     * updateBetSliderTapToIncrementSettings, no bet-control preference affects this view.
     */
    @Override
    public void updateGameSettings(TableGameSettingsDataChangeVo settingsChange, GameSettingsVo gameSettings) {
    }

    @Override
    public void showBundleView(int seatIndex) {
    }

    @Override
    public void updateBetSliderTapToIncrementSettings(boolean betSliderTapToIncrementEnabled) {
    }

    @Override
    public void showRitLabel(boolean visible) {
    }

    @Override
    public void updateRitFeatureState(RITOption ritOption) {
    }

    @Override
    public void setSngJpPayoutInfo(PortSngJpPayoutInfoVo payoutInfo) {
    }

    @Override
    public void showChipsInBB(boolean showInBB) {
    }

    /**
     * The final callback is ignored like the rest, so no throw animation is shown.
     */
    @Override
    public void showThrowAnimation(int throwId, int fromSeat, int toSeat) {
    }
}
