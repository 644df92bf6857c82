/*
 * Provides a do-nothing implementation of the table view container contract: every callback for
 * seats, cards, pots, cash-out, bounty, rabbit and pool events returns at once without reading its
 * arguments or keeping state. The class holds no fields, so calls may arrive in any order and any
 * number of times, and none affects a later one. A subclass can extend it and override only the
 * callbacks it needs, while the rest stay silent.
 */
package com.zenrino.poker.table.ui.impl;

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
import com.zenrino.poker.table.ui.ITableViewContainer;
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

/**
 * Neither the class nor its methods are final, so a subclass may override any subset of them.
 * Callers that hold it through ITableViewContainer cannot tell an overridden callback from an
 * inherited no-op except by the overriding body.
 */
public class TableViewContainerAdapter implements ITableViewContainer {

	@Override
	public void setSngJpPayoutInfo(PortSngJpPayoutInfoVo payoutInfo) {

	}

	@Override
	public void setHandCount(int handCount) {

	}

	@Override
	public void setTableIdentifier(String tableIdentifier) {

	}

	/**
	 * Nothing from the setup arguments is stored, so no other callback here depends on setupTable
	 * having run first. tableSize also sets no limit on the seat numbers passed later.
	 */
	@Override
	public void setupTable(int tableSize, int tableRotationSeat, String emptySeatPlaceholder, TableContainerConfig config, TableFeltConfig feltConfig,
								PokerSoundPlayer pokerSoundPlayer, GameSettingsVo gameSettings, String miniTableIdentifier, String tableIdentifier,
								PokerGameType gameType, int sngJpId) {

	}

	/**
	 * None of the arrays or value objects are read, so null entries, null arrays or arrays of
	 * mismatched lengths raise no exception here. A subclass that overrides this must do its own
	 * checks.
	 */
	@Override
	public void bulkSetData(SeatData[] seats, String handId, Card[] communityCards, Card[] newCommunityCards, Card[] ritCommunityCards, Card[] newRitCommunityCards, byte cardType,
								PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots, int ownSeat, int dealerSeat, int activeSeat, HandStrength ownHandStrength,
								ITableActionProposal[] proposals, IGameTableEntry gameTableEntry, MtctRebuyAddonStatus rebuyAddonStatus, boolean syncAll, TableBooster tableBooster,
								boolean showInBB, boolean ritTriggered)
	{

	}

	@Override
	public void updateTableFelt(TableFeltConfig feltConfig, PokerGameType gameType) {

	}

	@Override
	public void setPocketsCards( SeatData[] seats) {

	}

	/**
	 * animationDelay and dealerAniamtion are ignored, so no timer or delayed work is started and
	 * nothing is still pending when the call returns. The same holds for the RIT and rabbit card
	 * variants below.
	 */
	@Override
	public void setCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue, long gameId, boolean ritTriggered) {

	}

	@Override
	public void setPlayerState(SeatData[] seats, int seatIndex) {

	}

	@Override
	public void refreshPlayerPlates() {

	}

	@Override
	public void muteExpoAnimation() {

	}

	/**
	 * muteExpoAnimation records no mute flag. Unmuting without a prior mute, or muting twice,
	 * leaves nothing to reconcile, and isTileViewSelected has no effect.
	 */
	@Override
	public void unMuteExpoAnimation(boolean isTileViewSelected) {

	}

	@Override
	public void showRitLabel(boolean visible) {

	}

	/**
	 * seatIndex is never used to index seats, so an out-of-range number or a null array does
	 * not throw. This holds for every seat-indexed callback in the class.
	 */
	@Override
	public void setSeatStack(SeatData[] seats, int seatIndex) {

	}

	@Override
	public void setSeatActionBet(SeatData[] seats, int seatIndex, ActionType actionType) {

	}

	@Override
	public void setTimeToAct(SeatData[] seats, int seatIndex) {

	}

	@Override
	public void addPlayer(SeatData[] seats, int seatIndex, boolean isOwnPlayer) {

	}

	@Override
	public void removePlayer(SeatData[] seats, int seatIndex) {

	}

	@Override
	public void setUncalledBetAmount(int seatIndex, PokerLong uncalledBetAmount) {

	}

	@Override
	public void setCurrentBetValue(PokerLong betValue) {

	}

	@Override
	public void setPokerRound(PokerBettingRound pokerRound, int dealerSeat) {

	}

	@Override
	public void setSbBbSeats(int sbSeat, int bbSeat) {

	}

	@Override
	public void setBlindType(PokerBlindType blindType, int seatIndex, SeatData[] seats) {

	}

	@Override
	public void setActiveSeat(SeatData[] seats, int activeSeat) {

	}

	@Override
	public void setRitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, boolean ritTriggered) {

	}

	@Override
	public void setRabbitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards,  int rabbitValue, long gameId) {

	}

	@Override
	public void setCasinoMiniTableMode(CasinoGameType casinoGameType) {

	}

	@Override
	public void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutInfoEnum, boolean isVisible) {

	}

	/**
	 * amount starts no countdown and amountText is not parsed. As a
	 * result, resetCashoutValues and clearCashoutViews have nothing to undo.
	 */
	@Override
	public void showCashOutInfoView(String amountText, double amount, CashOutInfoEnum cashOutInfoEnum) {

	}

	@Override
	public void resetCashoutValues() {

	}

	@Override
	public void triggerCashOutAnimation(int seatIndex) {

	}

	@Override
	public void triggerLockAnimation(int seatIndex) {

	}

	@Override
	public void clearCashoutViews(TableData tableData) {

	}

	@Override
	public void updateLowStake(long lowStake) {

	}

	/**
	 * Proposals are neither displayed nor answered, so this adapter never produces a user choice
	 * in response to them.
	 */
	@Override
	public void proposeUserAction(ITableActionProposal[] proposals) {

	}

	@Override
	public void updateActiveProposal(BaseTableInfoProposal proposal) {

	}

	@Override
	public void showChipsInBB(boolean showInBB) {

	}

	/**
	 * startHand and endHand form a pair by name, but no hand-in-progress state is kept. Calling
	 * endHand without startHand, or startHand twice in a row, behaves like any other call.
	 */
	@Override
	public void startHand(SeatData[] seats, String handId, int dealerSeat) {

	}

	@Override
	public void endHand(SeatData[] seats, String handId) {

	}

	@Override
	public void endRound(SeatData[] seats, PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots)
	{
	}

	@Override
	public void makeTableEmpty() {

	}

	@Override
	public void setOwnPlayerHandStrength(HandStrength handStrength) {

	}

	@Override
	public void updatePot(PokerLong totalPot) {

	}

	@Override
	public void triggerKnockOutAnimation(MysteryBountyWinAnimationInfo mysteryBountyWinAnimationInfo, int ownSeat) {

	}

	@Override
	public void stopAllInAnimationForAllPlayers() {

	}

	@Override
	public void clearPlayerPocketCardHighlights() {

	}

	@Override
	public void clearCommunityCardHighlights() {

	}

	@Override
	public void checkDummyTableState() {

	}

	@Override
	public void updateTableSettings(boolean fourColorDeck) {

	}

	@Override
	public void showRabbit(int rabbitValue, long gameId) {

	}

	/**
	 * width and height are not checked, so zero or negative sizes are accepted silently.
	 * rabbitCards is likewise unread.
	 */
	@Override
	public void showRabbitDiamond(boolean show, int viewableCount, int rabbitValue, long gameId) {

	}

	@Override
    public void setEmptySeatPlaceholder(String emptySeatPlaceholder) {

	}

	@Override
	public void exhibitCards(Card[][] cardSets, String handStrength, String lowHandStrength) {

	}

	@Override
	public void setShowDownPercentage(SeatData[] seats) {

	}

	@Override
	public void setRebuyAddOnStatus( MtctRebuyAddonStatus rebuyAddOnStatus) {

	}

	/**
	 * potWinningAmounts is not iterated, so an empty or null array is accepted.
	 * isUncalledPotSituation and canChipMoveFromPot change nothing, because no animation runs.
	 */
	@Override
	public void showPotWinners( PokerLong[] potWinningAmounts, boolean isUncalledPotSituation, boolean canChipMoveFromPot)
	{

	}

	@Override
	public void resetThrowAnimation() {
	}

	/**
	 * throwId, fromSeat and toSeat are neither validated nor remembered, so resetThrowAnimation has no
	 * pending throws to clear.
	 */
	@Override
	public void showThrowAnimation(int throwId, int fromSeat, int toSeat) {
	}

	@Override
	public void resetBundleAnimation() {
	}

	@Override
	public void showBundleView(int seatIndex) {

	}

	@Override
	public void setPlayerBountyDataAndAnim(SeatData[] seats, PokerLong[] bounties) {

	}

	@Override
	public void removeCasinoGame() {

	}

	@Override
	public void updateRaiseBarSettings(boolean raiseBarEnabled) {
	}

	@Override
	public void setPlayerKnockedOut(int eliminatedPosition) {

	}

	@Override
	public void updateGameSettings(TableGameSettingsDataChangeVo settingsChange, GameSettingsVo gameSettings) {

	}

	@Override
	public void triggerMysteryBountyFinalStageAnimation(MysteryBountyFinalStageAnimation mysteryBountyFinalStageAnimation) {

	}

	@Override
	public void showAthPopup(AthGenericDialogPresenter presenter) {

	}

	@Override
    public void setHighlightWinCards(Card[] cards, int seatNo) {
    }

	@Override
	public void playerOnPoolRealTable(boolean isOnRealTable) {

	}

	@Override
	public void onPoolGameEndNotification() {

	}

	@Override
	public void updatePoolAutoRebuyToMax(boolean autoRebuyEnabled) {

	}

	@Override
	public void clearAllMysteryBountyDrawAnimations() {

	}

	@Override
	public void resumeMysteryBountyAnimation() {

	}

	/**
	 * Returns immediately for every TransitionType value, including null, since the argument is
	 * never dereferenced.
	 */
	@Override
	public void animateTableTransition(ITableViewContainer.TransitionType transitionType) {

	}

	@Override
	public void showMysteryBountyTooltipMsg(String tooltipMsg) {

	}

	@Override
	public void showSngJpPrizePoolLabel(String totalPrize, String heroPrize) {

	}

	@Override
	public void updateRitFeatureState(RITOption ritOption) {

	}

	@Override
	public void updateBetSliderTapToIncrementSettings(boolean betSliderTapToIncrementEnabled) {

	}

	@Override
	public void onGameFinishedWithRankPopUp()
	{

	}

	@Override
	public void hideExpoAnimation() {

	}

	@Override
	public void onBoosterReceived(TableBooster tableBooster)
	{

	}

	@Override
	public void onBoosterTriggered(TableBooster tableBooster)
	{

	}

	@Override
	public void onPlayerGameSessionRemainingLimitsStatusResponse()
	{

	}

	@Override
	public void onCashbackReceived()
	{

	}

	/**
	 * seatIndex is not checked against the table, so a seat that is not taken is ignored just
	 * like a valid one.
	 */
	@Override
	public void showEmojiOnPlayer(int emojiId, int seatIndex)
	{

	}

	@Override
	public void setUpdatedCasinoData(WebGameTableEntry newEntry)
	{

	}

	/**
	 * Behaves exactly like showRabbit in this class: both ignore their arguments, so
	 * neither the local call nor the broadcast one has any visible effect.
	 */
	@Override
	public void broadcastShowRabbit(int seatNo, long gameId)
	{

	}
}
