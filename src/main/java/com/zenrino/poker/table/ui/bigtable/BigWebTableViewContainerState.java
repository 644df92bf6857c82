/*
 * Connects the big-table container interfaces to a web-based table view. The few web-related calls
 * (removing the web view, toggling casino grids, navigating, saving the game container) are
 * forwarded to the IBigWebTableView held in tableView. Every poker-table rendering callback has an
 * empty body and ignores its arguments. The constructor stores the view, writes the SngJp flag
 * into the WebTableInfo and passes that info to disableCasinoView straight away. onDetached drops
 * the view reference, and after that only setUpdatedCasinoData checks for null, so any other
 * forwarding call has to happen before detaching.
 */
package com.zenrino.poker.table.ui.bigtable;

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
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.ui.dialog.IDialogPresenter;

import messages.MysteryBountyFinalStageAnimation;
import messages.MysteryBountyWinAnimationInfo;

public class BigWebTableViewContainerState implements ITableViewContainer, IBigTableViewContainerState
{
	/**
	 * The narrow set of calls this state drives; the concrete view implements it and is also the
	 * object that getTableView hands out.
	 */
	interface IBigWebTableView {
		void removeWebView();
		void disableCasinoGrids(boolean disable);
		void navigateToUrl(boolean disable);
		void saveGameContainer();
		void disableCasinoView(WebTableInfo info);
	}

	/**
	 * Package-visible. It is set in the constructor and cleared to null by onDetached, so null
	 * marks the detached state.
	 */
	IBigWebTableView tableView;

	/**
	 * Both tableView and info must be non-null: info is written to and tableView is dereferenced
	 * during construction, so a null for either raises a NullPointerException here.
	 */
	BigWebTableViewContainerState(IBigWebTableView tableView, WebTableInfo info, boolean isSngJpAllowed)
	{
		this.tableView = tableView;
		// The flag is written into the caller's WebTableInfo before disableCasinoView reads it, so
		// the view sees the allowed value. The caller's object keeps this change afterwards.
		info.isSngJpAllowed = isSngJpAllowed;
		this.tableView.disableCasinoView(info);
	}

	/**
	 * Returns the same view object the constructor received, typed as Object; after onDetached it
	 * returns null.
	 */
	@Override
	public Object getTableView()
	{
		return tableView;
	}

	/**
	 * Forwards the flag unchanged to navigateToUrl, so true passed here arrives there as true.
	 */
	@Override
	public void disableSimilarTable(boolean disable)
	{
		tableView.navigateToUrl(disable);
	}

	@Override
	public void disableCasinoGrids(boolean disable)
	{
		tableView.disableCasinoGrids(disable);
	}

	/**
	 * Returns nothing despite its name; it only asks the view to saveGameContainer.
	 */
	@Override
	public void getGameContainer()
	{
		tableView.saveGameContainer();
	}

	@Override
	public void removeWebView()
	{
		tableView.removeWebView();
	}

	/**
	 * Clearing the reference ends the link to the view. Every forwarding method except
	 * setUpdatedCasinoData dereferences tableView without a check, so none of them may be called
	 * after this.
	 */
	@Override
	public void onDetached()
	{
		tableView = null;
	}

	/**
	 * From here on, the table-rendering callbacks have empty bodies: seat, card, pot, animation
	 * and settings updates leave both this object and its view unchanged.
	 */
	@Override
	public void animateTableTransition(TransitionType type)
	{
	}

	/**
	 * setupTable keeps none of its arguments, so table size, rotation seat and configuration are
	 * not stored anywhere in this state.
	 */
	@Override
	public void setupTable(int tableSize, int tableRotationSeat, String emptySeatPlaceholder, TableContainerConfig config, TableFeltConfig feltConfig, PokerSoundPlayer pokerSoundPlayer, GameSettingsVo gameSettingsVo, String miniTableIdentifier, String tableIdentifier, PokerGameType gameType, int sngJpId)
	{
	}

	@Override
	public void setOwnPlayerHandStrength(HandStrength handStrength)
	{
	}

	@Override
	public void setTimeToAct(SeatData[] seats, int seatIndex)
	{
	}

	@Override
	public void setUncalledBetAmount(int seatIndex, PokerLong uncalledBetAmount)
	{
	}

	@Override
	public void updateTableFelt(TableFeltConfig feltConfig, PokerGameType gameType)
	{

	}

	@Override
	public void showMysteryBountyTooltipMsg(String tooltipMsg)
	{

	}

	@Override
	public void showThrowAnimation(int throwId, int fromSeat, int toSeat)
	{
	}

	@Override
	public void triggerCashOutAnimation(int seatIndex)
	{
	}

	@Override
	public void makeTableEmpty()
	{
	}

	/**
	 * bulkSetData ignores its whole snapshot, including the proposals array, so no action proposal
	 * reaches the user through this container.
	 */
	@Override
	public void bulkSetData(SeatData[] seats, String handId, Card[] communityCards, Card[] newCommunityCards, Card[] ritCommunityCards, Card[] newRitCommunityCards, byte cardType, PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots, int ownSeat, int dealerSeat, int activeSeat, HandStrength ownHandStrength, ITableActionProposal[] proposals, IGameTableEntry gameTableEntry, MtctRebuyAddonStatus rebuyAddonStatus, boolean syncAll, TableBooster tableBooster, boolean showInBB, boolean ritTriggered)
	{

	}

	@Override
	public void clearPlayerPocketCardHighlights()
	{

	}

	@Override
	public void refreshPlayerPlates()
	{

	}

	@Override
	public void setSbBbSeats(int sbSeat, int bbSeat)
	{

	}

	@Override
	public void clearCashoutViews(TableData tableData)
	{

	}

	@Override
	public void updateRitFeatureState(RITOption ritOption)
	{

	}

	@Override
	public void removePlayer(SeatData[] seats, int seatIndex)
	{

	}

	@Override
	public void addPlayer(SeatData[] seats, int seatIndex, boolean isOwnPlayer)
	{

	}

	@Override
	public void proposeUserAction(ITableActionProposal[] proposals)
	{

	}

	@Override
	public void setPokerRound(PokerBettingRound pokerRound, int dealerSeat)
	{

	}

	/**
	 * Like setRitCommunityCards and setRabbitCommunityCards below, this drops every card array and
	 * flag it receives.
	 */
	@Override
	public void setCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue, long gameId, boolean ritTriggered)
	{

	}

	@Override
	public void setRitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, boolean ritTriggered) {

	}

	@Override
	public void setRabbitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue, long gameId)
	{

	}

	@Override
	public void setHighlightWinCards(Card[] cards, int seatNo)
	{

	}

	@Override
	public void clearCommunityCardHighlights()
	{

	}

	@Override
	public void setPocketsCards(SeatData[] seats)
	{

	}

	@Override
	public void startHand(SeatData[] seats, String handId, int dealerSeat)
	{

	}

	@Override
	public void endHand(SeatData[] seats, String handId)
	{

	}

	@Override
	public void endRound(SeatData[] seats, PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots)
	{

	}

	@Override
	public void setCurrentBetValue(PokerLong betValue)
	{

	}

	@Override
	public void showPotWinners(PokerLong[] potWinningAmounts, boolean isUncalledPotSituation, boolean canChipMoveFromPot)
	{

	}

	@Override
	public void setSeatActionBet(SeatData[] seats, int seatIndex, ActionType actionType)
	{

	}

	@Override
	public void setHandCount(int handCount)
	{

	}

	@Override
	public void setEmptySeatPlaceholder(String emptySeatPlaceholder)
	{

	}

	@Override
	public void setPlayerKnockedOut(int eliminatedPosition)
	{

	}

	@Override
	public void updatePot(PokerLong totalPot)
	{

	}

	@Override
	public void setShowDownPercentage(SeatData[] seats)
	{

	}

	@Override
	public void setBlindType(PokerBlindType blindType, int seatIndex, SeatData[] seats)
	{

	}

	@Override
	public void exhibitCards(Card[][] cardSets, String handStrength, String lowHandStrength)
	{

	}

	@Override
	public void setPlayerBountyDataAndAnim(SeatData[] seats, PokerLong[] bounties)
	{

	}

	@Override
	public void triggerMysteryBountyFinalStageAnimation(MysteryBountyFinalStageAnimation mysteryBountyFinalStageAnimation)
	{

	}

	@Override
	public void updateBetSliderTapToIncrementSettings(boolean betSliderTapToIncrementEnabled)
	{

	}

	@Override
	public void setActiveSeat(SeatData[] seats, int activeSeat)
	{

	}

	@Override
	public void setSeatStack(SeatData[] seats, int seatIndex)
	{

	}

	@Override
	public void showBundleView(int seatIndex)
	{

	}

	@Override
	public void resetBundleAnimation()
	{

	}

	@Override
	public void updateGameSettings(TableGameSettingsDataChangeVo settingsChange, GameSettingsVo gameSettings)
	{

	}

	/**
	 * Mute and unmute requests, including the isTileViewSelected flag, have no effect on this
	 * container.
	 */
	@Override
	public void muteExpoAnimation()
	{

	}

	@Override
	public void unMuteExpoAnimation(boolean isTileViewSelected)
	{

	}

	@Override
	public void setPlayerState(SeatData[] seats, int seatIndex)
	{

	}

	@Override
	public void showCashOutInfoView(String amountText, double amount, CashOutInfoEnum cashOutInfoEnum)
	{

	}

	@Override
	public void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutInfoEnum, boolean isVisible)
	{

	}

	@Override
	public void triggerKnockOutAnimation(MysteryBountyWinAnimationInfo mysteryBountyWinAnimationInfo, int ownSeat)
	{

	}

	@Override
	public void updateActiveProposal(BaseTableInfoProposal proposal)
	{

	}

	@Override
	public void onBoosterReceived(TableBooster tableBooster)
	{

	}

	@Override
	public void onBoosterTriggered(TableBooster tableBooster)
	{

	}

	/**
	 * The presenter passed here is neither stored nor forwarded, so no popup appears through this
	 * state.
	 */
	@Override
	public void showAthPopup(AthGenericDialogPresenter athGenericDialogPresenter)
	{

	}

	@Override
	public void showEmojiOnPlayer(int emojiId, int seatIndex)
	{

	}

	@Override
	public void updateLowStake(long lowStake)
	{

	}

	@Override
	public void onPlayerGameSessionRemainingLimitsStatusResponse()
	{

	}

	@Override
	public void setSngJpPayoutInfo(PortSngJpPayoutInfoVo payoutInfo)
	{

	}

	@Override
	public void triggerLockAnimation(int seatIndex)
	{

	}

	@Override
	public void showSngJpPrizePoolLabel(String prizePool, String currency)
	{

	}

	@Override
	public void setTableIdentifier(String tableIdentifier)
	{

	}

	@Override
	public void hideExpoAnimation()
	{
	}

	@Override
	public void checkDummyTableState()
	{

	}

	/**
	 * removeCasinoGame has an empty body; of the removal calls, only removeWebView above reaches
	 * the view.
	 */
	@Override
	public void removeCasinoGame()
	{

	}

	@Override
	public void updatePoolAutoRebuyToMax(boolean autoRebuyEnabled)
	{

	}

	@Override
	public void onCashbackReceived()
	{

	}

	@Override
	public void onPoolGameEndNotification()
	{

	}

	@Override
	public void updateTableSettings(boolean fourColorDeck)
	{

	}

	@Override
	public void updateRaiseBarSettings(boolean raiseBarEnabled)
	{

	}

	@Override
	public void setRebuyAddOnStatus(MtctRebuyAddonStatus rebuyAddOnStatus)
	{

	}

	@Override
	public void setCasinoMiniTableMode(CasinoGameType casinoGameType)
	{

	}

	@Override
	public void onGameFinishedWithRankPopUp()
	{
	}

	@Override
	public void showChipsInBB(boolean showInBB)
	{

	}

	@Override
	public void showHideAthView(IDialogPresenter idp)
	{

	}

	@Override
	public void showRitLabel(boolean visible)
	{

	}

	@Override
	public void resetThrowAnimation() {
	}

	@Override
	public void showRabbitDiamond(boolean show, int viewableCount, int rabbitValue, long gameId)
	{

	}

	@Override
	public void showRabbit(int rabbitValue, long gameId)
	{

	}

	@Override
	public void broadcastShowRabbit(int seatNo, long gameId)
	{

	}

	@Override
	public void resetCashoutValues() {
	}

	@Override
	public void resumeMysteryBountyAnimation() {
	}

	@Override
	public void clearAllMysteryBountyDrawAnimations() {
	}

	@Override
	public void stopAllInAnimationForAllPlayers() {
	}

	@Override
	public void playerOnPoolRealTable(boolean isOnRealTable) {
	}

	/**
	 * This is the only callback that checks for a detached view, so it can arrive after onDetached
	 * without touching a null reference. gameTableEntry is read only while a view is attached, so
	 * a null entry matters only then, when it would throw.
	 */
	@Override
	public void setUpdatedCasinoData(WebGameTableEntry gameTableEntry) {
		if (tableView != null) {
			// The grid state follows the entry: an active casino passes true to disableCasinoGrids
			// and an inactive one passes false. This reaches the same view call as
			// disableCasinoGrids(boolean) above, so whichever of the two runs last decides the
			// grid state.
			tableView.disableCasinoGrids(gameTableEntry.getIsCasinoActive());
		}
	}
}
