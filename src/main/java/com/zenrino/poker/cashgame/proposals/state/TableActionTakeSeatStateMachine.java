/*
 * Drives the take-seat flow for one cash-game table as a chain of state objects. Each state
 * publishes cooked proposals to the proposal center and reacts to user responses, table events and
 * backend callbacks. Table events pass through handleEvent, which keeps the latest available-seats
 * data and forwards to the active state. A typical run goes from waiting for seat data, to a seat
 * offer, to blocking the seat, to a timed buy-in offer, to the sit request and finally to idle.
 * Backend and timer callbacks lock the shared guard and ignore results from helpers that are no
 * longer current, and each state's exit removes what it published or started.
 */
package com.zenrino.poker.cashgame.proposals.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.cashgame.pg.PGRefillPlayMoneyHelper;
import com.zenrino.poker.cashgame.proposals.cooked.TableActionTakeSeatSitHereProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionAthGenericMessageProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.events.TableEventAvailableSeatsVo;
import com.zenrino.poker.common.proposals.state.BaseTableActionStateMachine;
import com.zenrino.poker.pg.handlers.cashtable.PGBlockSeatCancelHelper;
import com.zenrino.poker.pg.handlers.cashtable.PGBlockSeatMessageHandler;
import com.zenrino.poker.pg.handlers.cashtable.PGSitHelper;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import messages.PlayerGameSessionLimitsStatusResponse;

public class TableActionTakeSeatStateMachine extends BaseTableActionStateMachine {


	private final BaseBrandCustomizationConfig brandCustomizationConfig;
	private final CashTableInfo tableInfo;
	/**
	 * True only when the backend reports random seating and the table plays real money. It is
	 * fixed at construction, so it decides for the machine's whole lifetime which seat proposal
	 * type and which block-seat handler are used.
	 */
	private final boolean randomSeatingMode;
	/**
	 * Updated from every AVAILABLE_SEATS_CHANGED event before the active state sees it. Error and
	 * decline paths rebuild the seat offer from it, so it may still be null if no such event has
	 * arrived yet.
	 */
	private TableEventAvailableSeatsVo lastSeenAvailableSeats;
	private final CashGameTableEntry gameTableEntry;
	/**
	 * Limits the play-another-table onboarding to once per machine instance, even if the player
	 * sits down several times.
	 */
	private boolean onBoardingShown;

	public StateElement getActiveState() {
		return activeState;
	}

	/**
	 * The event mask limits incoming events to reset, available seats and player status. A quick
	 * seat result skips seat selection and goes straight to blocking that seat. Without one, the
	 * machine waits in StateUnknown for the first seat data.
	 */
	public TableActionTakeSeatStateMachine(AppContext appContext, Object guard, TableActionProposalCenter center, BaseMessageHandlerList handlerList, CashTableInfo tableInfo, ResultQuickSeatRingVo ringVo, CashGameTableEntry gameTableEntry) {
		super(String.valueOf(tableInfo.tableId), appContext, guard, center, handlerList);
		this.gameTableEntry = gameTableEntry;
		brandCustomizationConfig = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
		this.tableInfo = tableInfo;
		eventMask = TableProposalEventType.mask(
				TableProposalEventType.RESET_ALL_DATA,
				TableProposalEventType.AVAILABLE_SEATS_CHANGED,
				TableProposalEventType.PLAYER_STATUS_CHANGED);
		randomSeatingMode = appContext.sessionState().backendDataState().isRandomSeatingMode() && tableInfo.spec.moneyType == PokerGameMoneyType.REAL;
		if (ringVo != null) {
			// entered from ring quick seat, continue seating flow
			switchToState(null, new StateBlockSeatQs(ringVo));
		} else {
			// no quick seat result, wait for available seats
			switchToState(null, new StateUnknown());
		}
	}

	@Override
	public void onDetached() {
		// Switching from the active state to null runs its exit, so proposals, timers and backend
		// handlers are released when the machine is detached.
		switchToState(activeState, null);
	}

	@Override
	public void onAttached(TableActionProposalCenter center) {
	}

	@Override
	public void handleEvent(TableProposalEventType eventType, Object data) {

		// A reset is never forwarded to a state. It restarts from StateUnknown unless a seat block
		// or the transfer offer is in progress, so a reset does not abandon a block request
		// already sent.
		switch (eventType) {
			case RESET_ALL_DATA:
				if (activeState != null) {
					if (!(activeState.getClass() == StateBlockSeatNormal.class
							|| activeState.getClass() == StateBlockSeatQs.class
							|| activeState.getClass() == StatePayPalTransferOffer.class)) {
						switchToState(activeState, new StateUnknown());
					}
				} else {
					switchToState(activeState, new StateUnknown());
				}
				return;
			case AVAILABLE_SEATS_CHANGED:
				// Stored before forwarding so that the reacting state, and any later error or
				// decline path, sees the newest seat data.
				lastSeenAvailableSeats = (TableEventAvailableSeatsVo) data;
				break;
		}

		activeState.handleEvent(eventType, data);
	}

	/**
	 * Called once the player holds a seat, with the state to leave. The onboarding appears only on
	 * two-seat tables, when the app config and user setting allow it and it has not been shown
	 * yet. Otherwise the machine goes idle.
	 */
	private void handlePlayerSitted(StateElement currentState) {
		if (!onBoardingShown && appContext.appConfig().isKothApplicable() && appContext.sessionState().userSettings().shouldShowPlayAnotherTableOnboarding() && gameTableEntry.getTableInfo().spec.tableSeatCount == 2) {
			onBoardingShown = true;
			switchToState(currentState, new PlayAnotherTable());
		} else {
			switchToState(currentState, new StateIdle());
		}
	}

	/**
	 * Publishes the sit-here proposal while the player has no seat, and turns the seat the player
	 * picks into a seat block.
	 */
	public class StateSeatOffer extends StateElement {

		private TableEventAvailableSeatsVo bundle;
		private TableActionTakeSeatSitHereProposal activeProposal;

		StateSeatOffer(TableEventAvailableSeatsVo bundle) {
			this.bundle = bundle;
		}

		@Override
		public void enter() {
			// Replays the constructor's bundle through handleEvent, so initial data and later
			// updates take the same path. With a null bundle nothing is shown until the next seat
			// event.
			if (bundle == null) {
				log.d("bundle null");
			} else {
				handleEvent(TableProposalEventType.AVAILABLE_SEATS_CHANGED, bundle);
			}
		}

		@Override
		public void handleEvent(TableProposalEventType eventType, Object data) {
			switch (eventType) {
				case AVAILABLE_SEATS_CHANGED:
					TableEventAvailableSeatsVo availableSeatsBundle = (TableEventAvailableSeatsVo) data;
					// A negative playerSeatPos means the player holds no seat; a non-negative one
					// means the player is already seated.
					if (availableSeatsBundle == null || availableSeatsBundle.playerSeatPos < 0) {
						// The table closes only when watching is disabled and neither the two-seat
						// KOTH case nor the anti-table-hopping case applies. In those two cases
						// the seat proposal is still shown.
						if (gameWatchDisabled()
								&& (!appContext.appConfig().isKothApplicable() || tableInfo.spec.tableSeatCount != 2)
								&& (!tableInfo.athApplicable || !appContext.appConfig().isAntiTableHoppingEnabled)) {
							// watching is not allowed here, close the table
							gameTableEntry.closeTableEntry();
						} else {
							TableActionProposalType proposalType = randomSeatingMode
									? TableActionProposalType.RANDOM_SEATING_JOIN_TABLE 
									: TableActionProposalType.TAKE_SEAT;
							
							activeProposal = new TableActionTakeSeatSitHereProposal(
									getStateId(),
									proposalType,
									availableSeatsBundle.seatsAvailable, availableSeatsBundle.seatsReserved, center);
							// Each seat event replaces the proposal stored under the same type, so
							// the shown seat lists always match the latest event.
							center.putCookedProposal(activeProposal.getType(), activeProposal);
						}
					} else {
						handlePlayerSitted(this);
					}
					break;
			}
		}

		@Override
		public void handleProposalResponse(ITableActionResponse response) {
			final ITableActionProposal originalProposal = response.originalProposal();
			if (originalProposal instanceof TableActionTakeSeatSitHereProposal) {
				Tracker.trackCashSitHereClicked(tableInfo);
			}
			
			// Only a response to the proposal this state currently publishes moves the flow on.
			// For example, picking seat 3 blocks seat 3 through StateBlockSeatNormal, wrapped in
			// the transfer-offer state together with the table's money type.
			if (originalProposal == activeProposal) {
				TableActionTakeSeatSitHereProposal.Response castedResponse = (TableActionTakeSeatSitHereProposal.Response) response;
				switchToState(new StatePayPalTransferOffer(new StateBlockSeatNormal(castedResponse.getSeatTaken()), tableInfo.spec.moneyType));
			}
		}

		@Override
		public void exit() {
			// Removes the proposal so it does not stay visible after the state is left.
			if (activeProposal != null) {
				center.putCookedProposal(activeProposal.getType(), null);
				activeProposal = null;
			}
		}
	}


	/**
	 * True only in random seating mode with railing enabled and a tableProfileType other than 1.
	 * Because randomSeatingMode already requires real money, play-money tables never get true
	 * here.
	 */
	private boolean gameWatchDisabled() {
		if (randomSeatingMode
				&& appContext.appConfig().isRailingEnabled()
				&& tableInfo.tableProfileType != 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Starting state, and the state after a reset. It decides from the first seat data whether to
	 * offer seats, block one directly, or treat the player as seated.
	 */
	private class StateUnknown extends StateElement {

		@Override
		public void enter() {
		}

		@Override
		public void handleEvent(TableProposalEventType eventType, Object data) {
			switch (eventType) {
				case AVAILABLE_SEATS_CHANGED:
					TableEventAvailableSeatsVo availableSeatsEvent = (TableEventAvailableSeatsVo) data;
					if (availableSeatsEvent.playerSeatPos < 0) {
						// When watching is disabled, an unseated player skips the seat offer and
						// goes straight to a seat block.
						if (gameWatchDisabled()) {
							// random seating mode: the join request does not use the seat number
							switchToState(new StatePayPalTransferOffer(new StateBlockSeatNormal(127), tableInfo.spec.moneyType));
						} else {
							switchToState(new StateSeatOffer(availableSeatsEvent));
						}
					} else {
						handlePlayerSitted(this);
					}
					break;
			}
		}
	}


	/**
	 * The player is seated. Entering turns the buy-in and reduce-funds controls on, and exit turns
	 * them off, so they show only while idle.
	 */
	private class StateIdle extends StateElement {

		@Override
		public void enter() {
			center.handleEvent(this, TableProposalEventType.INFO_SHOW_BUY_IN_BUTTON, true);
			center.handleEvent(this, TableProposalEventType.INFO_SHOW_REDUCE_FUNDS, true);
		}

		@Override
		public void exit() {
			center.handleEvent(this, TableProposalEventType.INFO_SHOW_BUY_IN_BUTTON, false);
			center.handleEvent(this, TableProposalEventType.INFO_SHOW_REDUCE_FUNDS, false);
		}

		@Override
		public void handleEvent(TableProposalEventType eventType, Object data) {
			switch (eventType) {
				case AVAILABLE_SEATS_CHANGED:
					TableEventAvailableSeatsVo availableSeatsEvent = (TableEventAvailableSeatsVo) data;
					// Only losing the seat (a negative position) leaves idle, returning to the
					// seat offer.
					if (availableSeatsEvent.playerSeatPos < 0) {
						switchToState(new StateSeatOffer(availableSeatsEvent));
					}
					break;
			}
		}
	}

	/**
	 * Shows an OK-only message. Acknowledging it returns to a seat offer rebuilt from
	 * lastSeenAvailableSeats. The two-argument constructor keeps an empty link map.
	 */
	private class StateErrorMessage extends StateElement {

		private final String title;
		private final String message;
		private Map<String, String> spannableLinks = new LinkedHashMap<String, String>();
		

		public StateErrorMessage(String _title, String _message) {
			title = _title;
			message = _message;
		}

		public StateErrorMessage(String _title, String _message, Map<String, String> spannedLinks) {
			title = _title;
			message = _message;
			spannableLinks = spannedLinks;
		}

		
		@Override
		public void enter() {

			TableActionGenericMessageProposal errorProposal = TableActionGenericMessageProposal.okMessage(
					getStateId(),
					TableActionProposalType.TAKE_SEAT_ERROR,
					title,
					message,
					spannableLinks,
					center);
			
			center.putCookedProposal(errorProposal.getType(), errorProposal);
		}

		@Override
		public void handleProposalResponse(ITableActionResponse response) {
			// Any TAKE_SEAT_ERROR response counts as acknowledgement, whatever the button.
			if (response.originalProposal().getType() == TableActionProposalType.TAKE_SEAT_ERROR) {
				switchToState(new StateSeatOffer(lastSeenAvailableSeats));
			}
		}

		@Override
		public void exit() {
			//cleanup
			center.putCookedProposal(TableActionProposalType.TAKE_SEAT_ERROR, null);
		}
	}


	/**
	 * Entered after a successful seat block. It publishes the buy-in proposal with a deadline
	 * timer, can refill play money without leaving the state, and releases the block on timeout or
	 * decline.
	 */
	private class StateBuyInOffer extends StateElement implements TimerUtils.Callback, PGRefillPlayMoneyHelper.Listener {

		private final int seatNo;
		private final long timeoutAt;
		private TableActionGenericBuyInProposal proposal;
		private volatile TimerUtils.Cancelable timerRef;
		private PGRefillPlayMoneyHelper refillHelper;

		public StateBuyInOffer(int _seatNo, long _timeoutAt, long balance, long chips, CurrencyRate currencyRate, long minBuyIn, long playedGDollarAmount) {
			seatNo = _seatNo;
			timeoutAt = _timeoutAt;
			// Start timestamp derived by TimerUtils from the deadline and a 10,000 ms span, then
			// passed to the proposal with the deadline.
			long startTs = TimerUtils.calculateStartTs(timeoutAt, 10000L);
			
			final PokerGameMoneyType gameMoneyType = tableInfo.spec.moneyType;
			CurrencyConverter converter = ToolBox.converterForGame(appContext, tableInfo.spec.moneyType, tableInfo.spec.currencyCode, currencyRate);
			
			// Example: real money with G-dollar enabled, chips 800, G-dollar 200 gives 1000 for
			// the maximum and the enough check. With minBuyIn 1000, isEnough is true, while the
			// proposal still receives chips as 800.
			long amountForMaxBuyIn = chips;
			if (GlobalUtilsKt.isGDollarEnabled() && gameMoneyType.isReal()) {
				// add the g-dollar amount to the chips available for buy-in
				amountForMaxBuyIn += playedGDollarAmount;
			}
			long maxBuyIn = getMaxBuyIn(amountForMaxBuyIn);
			boolean isEnough = amountForMaxBuyIn >= minBuyIn;
			boolean showRefill = false;
			boolean showTopup = false;

			// The refill and top-up options appear only on play-money tables, and only when chips
			// are below 500000.
			if (PokerGameMoneyType.PLAY == gameMoneyType) {
				showRefill = chips < 500000;
				showTopup = chips < 500000;
			}

			proposal = new TableActionGenericBuyInProposal(
					getStateId(),
					TableActionProposalType.TAKE_SEAT_BUY_IN,
					seatNo,
					balance,
					chips,
					minBuyIn,
					maxBuyIn,
					tableInfo.spec.smallBlind,
					converter,
					false,
					showRefill,
					showTopup,
					isEnough,
					startTs,
					timeoutAt,
					null,
					null,
					tableInfo.isRealNameDisplay,
					center,
					tableInfo.spec.tableSeatCount,
					gameMoneyType,
					(GlobalUtilsKt.isGDollarEnabled() && gameMoneyType.isReal()) ? playedGDollarAmount : 0,
					false
					);
		}

		@Override
		public void enter() {
			center.putCookedProposal(TableActionProposalType.TAKE_SEAT_BUY_IN, proposal);
			// Any earlier timer is cancelled first, so re-entering never leaves two timers
			// running.
			cancelTimer();
			timerRef = TimerUtils.scheduleAtMS(timeoutAt, false, this);
		}

		@Override
		public void handleProposalResponse(ITableActionResponse response) {
			if (response.originalProposal().getType() == TableActionProposalType.TAKE_SEAT_BUY_IN) {
				// A null timerRef means the deadline has passed or the state was left, so a late
				// buy-in response does nothing.
				if (timerRef == null) {
					return;
				}

				final TableActionGenericBuyInProposal.Response buyInResponse = (TableActionGenericBuyInProposal.Response) response;
				// A refill keeps this state and its timer, and replaces any running refill helper
				// so only the newest result counts. A positive amount starts the sit. Zero or less
				// counts as a decline: it releases the block and returns to the seat offer.
				if (buyInResponse.isRefill()) {
					cancelRefillHelper();
					refillHelper = new PGRefillPlayMoneyHelper(handlerList, guard);
					refillHelper.requestBuyMoreChips(this);
				} else if (buyInResponse.getAmount() > 0) {
					cancelTimer();
					switchToState(new StateBuyIn(seatNo, buyInResponse.getAmount()));
				} else {
					cancelTimer();
					PGBlockSeatCancelHelper.cancel(handlerList);
					switchToState(new StateSeatOffer(lastSeenAvailableSeats));
				}
			}
		}

		@Override
		public void handleEvent(TableProposalEventType eventType, Object data) {

		}

		@Override
		public void onTimer(TimerUtils.Cancelable timerRef) {
			synchronized (guard) {
				if (this.timerRef != timerRef) {
					return;
				}
				this.timerRef = null;
				PGBlockSeatCancelHelper.cancel(handlerList);
				final String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
				final String message = ResourcesManager.getString(RR_basepokerapp.string.block_seat_chips_reserve_timeout_err);
				switchToState(new StateErrorMessage(title, message));
			}
		}

		@Override
		public void exit() {
			center.putCookedProposal(TableActionProposalType.TAKE_SEAT_BUY_IN, null);
			cancelTimer();
			cancelRefillHelper();
		}

		private void cancelTimer() {
			if (timerRef != null) {
				timerRef.cancel();
				timerRef = null;
			}
		}

		private void cancelRefillHelper() {
			if (refillHelper != null) {
				refillHelper.cancel();
				refillHelper = null;
			}
		}

		@Override
		public void onRefillPlayMoneySuccess(PGRefillPlayMoneyHelper helper, long chips) {
			if (refillHelper != helper) {
				return;
			}

			cancelRefillHelper();
			long maxBuyIn = getMaxBuyIn(chips);
			boolean isEnough = chips >= proposal.getMinBuyIn();
			proposal = TableActionGenericBuyInProposal.update(proposal, chips, chips, maxBuyIn, false, false, isEnough, null);
			center.putCookedProposal(TableActionProposalType.TAKE_SEAT_BUY_IN, proposal);
		}

		@Override
		public void onRefillPlayMoneyError(PGRefillPlayMoneyHelper helper, String error) {
			if (refillHelper != helper) {
				return;
			}

			cancelRefillHelper();

			// The proposal is republished with the error text, and the timer keeps running.
			proposal = TableActionGenericBuyInProposal.update(proposal, true, false, error);
			center.putCookedProposal(TableActionProposalType.TAKE_SEAT_BUY_IN, proposal);
		}

		/**
		 * Fixed-limit tables allow all chips; others cap at the table maximum. Example: a maximum
		 * of 2000 with 5000 chips gives 2000, and with 1500 chips gives 1500.
		 */
		private long getMaxBuyIn(long chips) {
			if (PokerBettingLimitType.FIXED_LIMIT == tableInfo.spec.limitType) {
				return chips;
			} else {
				return Math.min(tableInfo.maxBuyInAmount, chips);
			}
		}
	}


	/**
	 * Sends the sit request with the chosen amount through a PGSitHelper made on enter. The
	 * outcome arrives through the callbacks below.
	 */
	private class StateBuyIn extends StateElement implements PGSitHelper.Callback {

		private int seatNo;
		private long chips;
		volatile PGSitHelper sitHelper;

		public StateBuyIn(int _seatNo, long _chips) {
			seatNo = _seatNo;
			chips = _chips;
		}

		@Override
		public void enter() {
			sitHelper = new PGSitHelper(appContext, handlerList, seatNo, chips, this);
		}

		@Override
		public void sitSuccess(PGSitHelper sitHelper) {
			synchronized (guard) {
				// The identity check drops results from a helper that was cancelled or replaced,
				// for example after exit.
				if (this.sitHelper != sitHelper) {
					return;
				}

				this.sitHelper = null;

				Tracker.trackBuyInSuccess(chips, tableInfo.spec.currencyCode, tableInfo.spec.moneyType);
				Tracker.trackCashGameBuyInSuccess(tableInfo, chips);

				handlePlayerSitted(this);
			}
		}

		@Override
		public void sitFailed(PGSitHelper sitHelper, String message, String messageTitle, Map<String, String> attachedLinks, int responseId, int errorCode) {
			synchronized (guard) {
				if (this.sitHelper != sitHelper) {
					return;
				}

				this.sitHelper = null;


				// Uses the cashier title when the backend sends no title.
				String titleString = StringUtils.isNullOrEmpty(messageTitle) ?
						ResourcesManager.getString(RR_basepokerapp.string.cashier_title) :
						messageTitle;

				// loss limit and session limit messages get the loss limits title
				if (responseId == 248 ||
						responseId == 64776 ||
						responseId == 64777) {
					titleString = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title);
				}

				// The error state returns to the seat offer once the message is acknowledged.
				switchToState(new StateErrorMessage(titleString, message, attachedLinks));
			}
		}

		@Override
		public void exit() {
			// Cancels a sit request that is still outstanding, so no result arrives for a state
			// that has been left.
			if (sitHelper != null) {
				sitHelper.cancel();
				sitHelper = null;
			}
		}
		
		@Override
		public void onPlayerGameSessionLimitsStatusResponseReceived(PlayerGameSessionLimitsStatusResponse response) {
		}
	}


	/**
	 * Shared backend callbacks for blocking a seat, while subclasses create blockSeatHandler in
	 * enter. Each callback checks handler identity under the guard, then removes and clears the
	 * handler before switching, so exit does not cancel a request that has already finished.
	 */
	private abstract class StateBlockSeat extends StateElement implements PGBlockSeatMessageHandler.Listener {

		protected int seatNo;
		protected volatile PGBlockSeatMessageHandler blockSeatHandler;

		public StateBlockSeat(int _seatNo) {
			seatNo = _seatNo;
		}

		@Override
		public void onBlockSeatSuccess(PGBlockSeatMessageHandler h, int seatNo, long timeoutAt, long userBalance,
					long userBalanceGC, CurrencyRate currencyRate, long ratHoleMinBuyIn, long gDollarBalanceGC) {
			synchronized (guard) {
				if (blockSeatHandler != h) {
					return;
				}

				blockSeatHandler.removeHandler();
				blockSeatHandler = null;
				
				// A positive ratHoleMinBuyIn becomes the offer's minimum buy-in; otherwise the table
				// minimum is used. Example: ratHoleMinBuyIn 0 with a table minimum of 400 gives 400.
				final long buyInAmount = ratHoleMinBuyIn > 0 ? ratHoleMinBuyIn : tableInfo.minBuyInAmount;
				
				// Real-money tables check userBalanceGC, plus G-dollar when enabled, against the table
				// minimum. Example: minimum 400, userBalanceGC 300, G-dollar 50 gives 350, so the block is
				// released and an error is shown.
				if (tableInfo.spec.moneyType == PokerGameMoneyType.REAL) {
					long chipsTotalBalance = userBalanceGC;
					if (GlobalUtilsKt.isGDollarEnabled()) {
						chipsTotalBalance += gDollarBalanceGC;
					}
					if (tableInfo.minBuyInAmount > chipsTotalBalance) {
						PGBlockSeatCancelHelper.cancel(handlerList);

						final String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
						final String message = ResourcesManager.getString(RR_basepokerapp.string.join_table_not_enough_money_to_join);
						switchToState(new StateErrorMessage(title, message));
						return;
					}
				}

				switchToState(new StateBuyInOffer(seatNo, timeoutAt, userBalance, userBalanceGC, currencyRate, buyInAmount, gDollarBalanceGC));
			}
		}

		@Override
		public void onBlockSeatFail(PGBlockSeatMessageHandler h, String message, LinkedHashMap<String, String> links) {
			synchronized (guard) {
				if (blockSeatHandler != h) {
					return;
				}

				blockSeatHandler.removeHandler();
				blockSeatHandler = null;

				final String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
				switchToState(new StateErrorMessage(title, message, links));
			}
		}

		@Override
		public void onAthError(PGBlockSeatMessageHandler h, long blockTimestamp, int templateId) {
			synchronized (guard) {
				if (blockSeatHandler != h) {
					return;
				}

				blockSeatHandler.removeHandler();
				blockSeatHandler = null;


				// An anti-table-hopping rejection shows the penalty message instead of a plain
				// error.
				switchToState(new StateAthPenaltyMessage(blockTimestamp, templateId));
			}

		}

		@Override
		public void exit() {
			// A pending request is removed and cancelled so its callbacks cannot reach a state
			// that has been left.
			if (blockSeatHandler != null) {
				blockSeatHandler.removeHandler();
				blockSeatHandler.cancel();
				blockSeatHandler = null;
			}
		}
	}

	/**
	 * Blocks the seat the user chose, or joins a random seat in random seating mode.
	 */
	private class StateBlockSeatNormal extends StateBlockSeat {

		public StateBlockSeatNormal(int _seatNo) {
			super(_seatNo);
			seatNo = _seatNo;
			log = LoggerD.getLogger(StateBlockSeatNormal.class.getSimpleName());
		}

		@Override
		public void enter() {
			// In random seating mode the handler is built without the seat number; otherwise the
			// chosen seat is blocked.
			if (randomSeatingMode) {
				blockSeatHandler = new PGBlockSeatMessageHandler.RandomSeatingJoin(appContext, handlerList, this);
			} else {
				blockSeatHandler = new PGBlockSeatMessageHandler.BlockSeatJoin(appContext, handlerList, seatNo, this);
			}
		}
	}

	/**
	 * Blocks the seat given by a quick seat result.
	 */
	private class StateBlockSeatQs extends StateBlockSeat {

		public StateBlockSeatQs(ResultQuickSeatRingVo ringVo) {
			super(ringVo.getSeatNo());
			log = LoggerD.getLogger(StateBlockSeatQs.class.getSimpleName());
		}

		@Override
		public void enter() {
			// A quick seat block uses the base handler with the seat number taken from ringVo.
			blockSeatHandler = new PGBlockSeatMessageHandler(appContext, handlerList, seatNo, this);
		}
	}
	
	/**
	 * Shows the anti-table-hopping penalty with the time left. Any answer closes the table entry,
	 * and a non-OK answer first navigates to the FF lobby.
	 */
	private class StateAthPenaltyMessage extends StateElement  {
		private Map<String, String> spannableLinks = new LinkedHashMap<String, String>();
		private final long athBlockTime;
		private final int templateId;
	

		public StateAthPenaltyMessage(long athBlockTime, int templateId) {
			this.athBlockTime = athBlockTime;
			this.templateId = templateId;
		}
	
		
		@Override
		public void enter() {
			final String title = ResourcesManager.getString(RR_basepokerapp.string.ath_commonwarning);
			final String penaltyTitle = ResourcesManager.getString(RR_basepokerapp.string.ath_addSimilar_penalty_title);
			final String message = "<b>" + ResourcesManager.getString(RR_basepokerapp.string.ath_cashgame_penalty_linetwo) +"</b>\n %1s \n\n"+ResourcesManager.getString(RR_basepokerapp.string.ath_cashgame_penalty_linethree);
			final String closeStr = ResourcesManager.getString(RR_basepokerapp.string.ath_close);
			final String lobbyStr = ResourcesManager.getString(RR_basepokerapp.string.ath_goto_fflobby);

			final String penaltyTimeLeftTimeString = MtctTimeUtils.getPenaltyTimeLeftTimeString(athBlockTime, true, false);
			// Newlines become <br> before formatting, and the remaining-time string fills the %1s
			// placeholder between the two message lines.
			final String formatMsg = String.format(message.replace("\n","<br>"), penaltyTimeLeftTimeString);
			final TableActionAthGenericMessageProposal proposal = new TableActionAthGenericMessageProposal(
					getStateId(),
					TableActionProposalType.ATH_USER_PENALISED,
					title, penaltyTitle, formatMsg, "", closeStr, lobbyStr, null, true, true, center);
			center.putCookedProposal(proposal.getType(), proposal);
		}

		@Override
		public void handleProposalResponse(ITableActionResponse response) {
			response.originalProposal();

	        // Only a non-OK answer navigates to the FF lobby; both answers then clear the proposal
	        // and close the table entry.
	        boolean isOK = ((TableActionAthGenericMessageProposal.Response) response).isYesorOk();
	        if (!isOK) {
	        	gameTableEntry.navigateToFFLobby();
	        }
	        center.putCookedProposal(TableActionProposalType.ATH_USER_PENALISED, null);
			gameTableEntry.closeTableEntry();
		}

		@Override
		public void exit() {
			//cleanup
			center.putCookedProposal(TableActionProposalType.ATH_USER_PENALISED, null);
		}
	}

	/**
	 * One-time onboarding shown after sitting on a two-seat table. A checked box turns the user
	 * setting off, so later handlePlayerSitted calls skip it.
	 */
	private class PlayAnotherTable extends StateElement  {

		@Override
		public void enter() {
			final String title = ResourcesManager.getString(RR_basepokerapp.string.play_another_table_title);
			final String message = ResourcesManager.getString(RR_basepokerapp.string.play_another_table_body);
			final String dontShowAgain = ResourcesManager.getString(RR_basepokerapp.string.play_another_table_do_not_show);

			final TableActionGenericMessageProposal proposal = TableActionGenericMessageProposal.okMessageWithCheckBox(
					getStateId(),
					TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING,
					title, message, null, null, dontShowAgain, center);
			center.putCookedProposal(proposal.getType(), proposal);
		}

		@Override
		public void exit() {
			//cleanup
			center.putCookedProposal(TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING, null);
		}

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
			ITableActionProposal originalProposal = response.originalProposal();
			if (originalProposal.getType().equals(TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING)) {
				TableActionGenericMessageProposal.ResponseWithCheckBox castedResponse = (TableActionGenericMessageProposal.ResponseWithCheckBox) response;
				if (castedResponse.isChecked()) {
					appContext.sessionState().userSettings().setShowPlayAnotherTableOnboarding(false);
				}
			}
			// Goes idle after any response, not only one of the onboarding type.
			switchToState(new StateIdle());
        }
    }

}
