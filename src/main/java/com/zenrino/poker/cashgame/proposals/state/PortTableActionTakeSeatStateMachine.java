/*
 * Drives a player at a cash table from watching to seated, as a state machine whose states each
 * publish or withdraw a proposal on the shared TableActionProposalCenter and react to table events
 * and proposal responses. The usual path is seat offer, then seat block, then a buy-in offer
 * (standard or rathole), then the sit request, ending idle while seated; a quick-seat result skips
 * the offer, and errors show a dialog that leads back to the offer. Every state clears in exit
 * what it set up in enter, and asynchronous callbacks re-check under guard that they still belong
 * to the active state before switching.
 */
package com.zenrino.poker.cashgame.proposals.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.cashgame.manager.RGStakeLimitViolationState;
import com.zenrino.poker.cashgame.pg.PGRefillPlayMoneyHelper;
import com.zenrino.poker.cashgame.proposals.cooked.TableActionTakeSeatSitHereProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.events.TableEventAvailableSeatsVo;
import com.zenrino.poker.common.proposals.state.BaseTableActionStateMachine;
import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionGenericBuyInProposal;
import com.zenrino.poker.pg.handlers.cashtable.PGBlockSeatCancelHelper;
import com.zenrino.poker.pg.handlers.cashtable.PGBlockSeatMessageHandler;
import com.zenrino.poker.pg.handlers.cashtable.PGSitHelper;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.session.spain.SpainSessionRoute;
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
import com.zenrino.utils.AppConsts;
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
import messages.RequestAutoRebuyOn;
import messages.RequestAutorebuyOff;

public class PortTableActionTakeSeatStateMachine extends BaseTableActionStateMachine {

	/**
	 * Sit-failure code that sends the flow to the stakes-limit dialog instead of the generic error
	 * dialog.
	 */
	private static int R_SIT_FAILURE_STAKE_LIMITS = 2605;
	/**
	 * Latest seats snapshot, kept so that error and decline paths can rebuild a seat offer; stays
	 * null until the first AVAILABLE_SEATS_CHANGED arrives.
	 */
	private TableEventAvailableSeatsVo lastSeenAvailableSeats;
	/**
	 * Limits the play-another-table onboarding to one showing per machine instance, whatever the
	 * user setting says.
	 */
	private boolean onBoardingShown;
	/**
	 * Null when the seven-argument constructor is used; in that case the error dialogs notify
	 * nobody and run no follow-up action.
	 */
	private final TableActionGenericMessageProposalState.Listener dialogActionListener;
	private final CashGameTableEntry gameTableEntry;
	private final BaseBrandCustomizationConfig brandCustomizationConfig;
	private final CashTableInfo tableInfo;
	/**
	 * Fixed at construction: true only when the backend reports random seating and the table plays
	 * for real money.
	 */
	private final boolean randomSeatingMode;

	public StateElement getActiveState() {
		return activeState;
	}

	/**
	 * A quick-seat result starts the machine straight in the seat-block state with the seat it
	 * carries; without one, the machine waits in StateUnknown for the first seats event.
	 */
	public PortTableActionTakeSeatStateMachine(AppContext appContext_, Object guard_, TableActionProposalCenter center_, BaseMessageHandlerList handlerList_, CashTableInfo tableInfo_, ResultQuickSeatRingVo quickSeatResult_, CashGameTableEntry gameTableEntry_, TableActionGenericMessageProposalState.Listener dialogActionListener_) {
		super(String.valueOf(tableInfo_.tableId), appContext_, guard_, center_, handlerList_);
		this.dialogActionListener = dialogActionListener_;
		this.gameTableEntry = gameTableEntry_;
		this.brandCustomizationConfig = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
		this.tableInfo = tableInfo_;
		// Only these three event types reach handleEvent; every other table event is filtered out
		// by the base class.
		eventMask = TableProposalEventType.mask(
				TableProposalEventType.RESET_ALL_DATA,
				TableProposalEventType.AVAILABLE_SEATS_CHANGED,
				TableProposalEventType.PLAYER_STATUS_CHANGED);

		randomSeatingMode = appContext_.sessionState().backendDataState().isRandomSeatingMode() && tableInfo_.spec.moneyType == PokerGameMoneyType.REAL;

		if (quickSeatResult_ != null) {
			switchToState(null, new StateBlockSeatQs(quickSeatResult_));
		} else {
			switchToState(null, new StateUnknown());
		}
	}

	public PortTableActionTakeSeatStateMachine(AppContext appContext_, Object guard_, TableActionProposalCenter center_, BaseMessageHandlerList handlerList_, CashTableInfo tableInfo_, ResultQuickSeatRingVo quickSeatResult_, CashGameTableEntry gameTableEntry_) {
		this(appContext_, guard_, center_, handlerList_, tableInfo_, quickSeatResult_, gameTableEntry_, null);
	}

	@Override
	public void onAttached(TableActionProposalCenter center) {

	}

	@Override
	public void onDetached() {
		// Switching to no state runs the active state's exit, which withdraws its proposal and
		// cancels any timer, helper or pending server request.
		switchToState(activeState, null);
	}

	@Override
	public void handleEvent(TableProposalEventType type, Object value) {
		switch (type) {
			case RESET_ALL_DATA: {
				// A reset restarts from StateUnknown unless a seat block or PayPal state is
				// active, so a reservation already in progress keeps running through the reset.
				if (activeState == null || !(activeState.getClass() == StateBlockSeatNormal.class || activeState.getClass() == StateBlockSeatQs.class || activeState.getClass() == StatePayPalTransferOffer.class))
					switchToState(activeState, new StateUnknown());
				break;
			}
			case AVAILABLE_SEATS_CHANGED: {
				// Caches the snapshot and deliberately falls through to default, so the active
				// state also receives the same event.
				lastSeenAvailableSeats = (TableEventAvailableSeatsVo)value;

			}
			default: {
				activeState.handleEvent(type, value);
			}
		}
	}

	/**
	 * Initial waiting state: it does nothing until a seats event decides whether the player is
	 * already seated, must join at once, or should get an offer.
	 */
	private class StateUnknown extends StateElement {
		public void enter() {
		}

		@Override
		public void handleEvent(TableProposalEventType type, Object value) {
			switch (type) {
				case AVAILABLE_SEATS_CHANGED: {

					TableEventAvailableSeatsVo bundle_ = (TableEventAvailableSeatsVo) value;
					if (bundle_.playerSeatPos >= 0) {
						// The player already holds a seat, for example after a reconnect, so the
						// offer and buy-in steps are skipped.
						handlePlayerSitted(this);
					} else if (gameWatchDisabled()) {
						// With game watching disabled there is no offer to show; the join starts
						// at once. The seat number 127 is only carried along, because in that mode
						// StateBlockSeatNormal joins through RandomSeatingJoin, which takes no
						// seat.
						switchToState(
								new StatePayPalTransferOffer(new StateBlockSeatNormal(127), tableInfo.spec.moneyType));
					} else {
						switchToState(new StateSeatOffer(bundle_));
					}
					break;
				}
				default:
					break;
			}
		}
	}

	// States

	public class StateSeatOffer extends StateElement  {

		private TableEventAvailableSeatsVo bundle;
		private TableActionTakeSeatSitHereProposal activeProposal;

		StateSeatOffer(TableEventAvailableSeatsVo bundle_) {
			bundle = bundle_;
		}

		/**
		 * Replays the bundle given at construction so the offer appears at once; with a null
		 * bundle, as when no seats event has been seen yet, it only logs and waits for the next
		 * event.
		 */
		public void enter() {
			if (bundle == null)
				log.d("bundle null");
			else
				handleEvent(TableProposalEventType.AVAILABLE_SEATS_CHANGED, bundle);
		}

		public void handleEvent(TableProposalEventType type, Object value) {
			switch (type) {
				case AVAILABLE_SEATS_CHANGED: {
					TableEventAvailableSeatsVo bundle_ = (TableEventAvailableSeatsVo) value;
					if (bundle_ != null && bundle_.playerSeatPos >= 0) {
						handlePlayerSitted(this);
					} else if (gameWatchDisabled() && (!appContext.appConfig().isKothApplicable() || tableInfo.spec.tableSeatCount != 2)
							&& !(tableInfo.athApplicable && appContext.appConfig().isAntiTableHoppingEnabled)) {
						gameTableEntry.closeTableEntry();
					} else {
						// Random seating publishes a join-table proposal instead of a take-seat
						// one; both carry the available and reserved seats.
						TableActionProposalType proposalType = randomSeatingMode ? TableActionProposalType.RANDOM_SEATING_JOIN_TABLE : TableActionProposalType.TAKE_SEAT;
						activeProposal = new TableActionTakeSeatSitHereProposal(getStateId(), proposalType, bundle_.seatsAvailable, bundle_.seatsReserved, center);
						center.putCookedProposal(activeProposal.getType(), activeProposal);
					}
					break;
				}
				default:
					break;
			}
		}

		@Override
		public void handleProposalResponse(ITableActionResponse response_) {
			ITableActionProposal proposal_ = response_.originalProposal();
			// Every sit-here click is tracked, but only a response to the proposal this state
			// published moves the flow on; stale responses are ignored.
			if (proposal_ instanceof TableActionTakeSeatSitHereProposal) {
				Tracker.trackCashSitHereClicked(tableInfo);
			}
			if (proposal_ == activeProposal) {
				TableActionTakeSeatSitHereProposal.Response response = (TableActionTakeSeatSitHereProposal.Response) response_;
				// The seat the user picked in the response becomes the seat to block once the
				// PayPal transfer state hands over.
				switchToState(new StatePayPalTransferOffer(new StateBlockSeatNormal(response.getSeatTaken()), tableInfo.spec.moneyType));
			}
		}

		public void exit() {
			if (activeProposal != null) {
				// Publishing null under the same type removes the offer from the center.
				center.putCookedProposal(activeProposal.getType(), null);
				activeProposal = null;
			}
		}
	}

	/**
	 * Shows the standard buy-in dialog for a blocked seat and gives the user until timeoutAt to
	 * answer; a play-money refill can update the dialog while it is open.
	 */
	private class StateBuyInOffer extends StateElement implements TimerUtils.Callback, PGRefillPlayMoneyHelper.Listener {

		/**
		 * Volatile because the timer callback reads it under guard, possibly from another thread;
		 * null means the deadline has passed or the timer was cancelled.
		 */
		private volatile TimerUtils.Cancelable timerRef;
		private final int seatNo;
		private final long timeoutAt;
		private PortTableActionGenericBuyInProposal proposal;
		private PGRefillPlayMoneyHelper refillHelper;

		/**
		 * When called from StateBlockSeat, the handler's userBalance arrives here as reservedAmount_
		 * and its userBalanceGC as chips_, which is what the balance checks below use.
		 */
		public StateBuyInOffer(int seatNo_, long timeoutAt_, long reservedAmount_, final long chips_, CurrencyRate baseCurrencyRate_, long tableMinBuyIn_, long minBuyIn_, long gDollarAmount) {
			log.d("PortTableActionTakeSeatStateMachine StateBuyInOffer () called");
			seatNo = seatNo_;
			timeoutAt = timeoutAt_;
			long answeringStartedAt = TimerUtils.calculateStartTs(timeoutAt, 10000L);
			
			PokerGameMoneyType moneyType = tableInfo.spec.moneyType;
			CurrencyConverter converter = ToolBox.converterForGame(appContext, moneyType, tableInfo.spec.currencyCode, baseCurrencyRate_);
			// GDollars add to the balance only for real-money tables with the feature on: chips
			// 1500 plus 300 GDollars gives 1800, otherwise 1500.
			final long amountInBaseCurrency = chips_ + ((GlobalUtilsKt.isGDollarEnabled() && moneyType.isReal()) ? gDollarAmount : 0);
			final long maxPossibleBuyInAmount = getMaxBuyIn(amountInBaseCurrency);
			// Example: a balance of 1800 against a table minimum of 2000 gives false.
			final boolean hasEnoughChipsToFillTheGap = amountInBaseCurrency >= tableMinBuyIn_;
			boolean tooManyPlayMoney = false, tooManyPlayMoneyAlt = false;
			if (moneyType == PokerGameMoneyType.PLAY) {
				// Both flags are true only for play money below 500000 chips, e.g. 200000 gives
				// true; real-money tables always leave them false.
				tooManyPlayMoney = chips_ < 500000;
				tooManyPlayMoneyAlt = tooManyPlayMoney;
			}
			boolean isRealNameTable = tableInfo.isRealNameDisplay;
			String tableName = tableInfo.name;
			int tableSeatCout = tableInfo.spec.tableSeatCount;
			int tableType = tableInfo.tableProfileType;
			proposal = new PortTableActionGenericBuyInProposal(getStateId(), TableActionProposalType.PORT_POOL_BUY_IN, seatNo_, reservedAmount_, chips_, tableMinBuyIn_, maxPossibleBuyInAmount,
					tableInfo.spec.smallBlind,
					converter, false, tooManyPlayMoney, tooManyPlayMoneyAlt,
					hasEnoughChipsToFillTheGap, answeringStartedAt, timeoutAt_, null, null, isRealNameTable, tableName, tableInfo.spec, center,
					AppConsts.GameMode.CASH_GAME, tableType, tableSeatCout, minBuyIn_, (GlobalUtilsKt.isGDollarEnabled() && moneyType.isReal()) ? gDollarAmount : 0, tableInfo.isGroupingDisabled(), center.getGameTableEntry());
		}

		public void enter() {
			log.d("PortTableActionTakeSeatStateMachine StateBuyInOffer enter");
			center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, proposal);
			cancelTimer();
			// Any earlier timer is cancelled first, so only one deadline is ever armed and onTimer
			// can match it by identity.
			timerRef = TimerUtils.scheduleAtMS(timeoutAt, false, this);
		}

		public void handleEvent(TableProposalEventType type, Object value) {

		}

		@Override
		public void handleProposalResponse(ITableActionResponse response_) {
			if (response_.originalProposal().getType() == TableActionProposalType.PORT_POOL_BUY_IN) {
				// A null timerRef means the deadline already fired and the error state is on its
				// way, so a late answer is dropped.
				if (timerRef == null)
					return;
				final PortTableActionGenericBuyInProposal.Response response = (PortTableActionGenericBuyInProposal.Response)response_;
				// A refill request keeps the dialog and the deadline running; the result arrives
				// through the refill callbacks, which republish the proposal.
				if (response.isRefill()) {
					cancelRefillHelper();
					refillHelper = new PGRefillPlayMoneyHelper(handlerList, guard);
					refillHelper.requestBuyMoreChips(this);
				} else if (response.getAmount() > 0) {
					cancelTimer();
					// The rebuy flag from the response later sets auto-rebuy on or off once the
					// sit succeeds.
					switchToState(new StateBuyIn(seatNo, response.getAmount(), response.isRebuy()));
				} else {
					cancelTimer();
					// Amount zero or less means the user declined: the server-side seat block is
					// released and the seat offer is rebuilt from the last snapshot.
					PGBlockSeatCancelHelper.cancel(handlerList);
					switchToState(new StateSeatOffer(lastSeenAvailableSeats));
				}
			}
		}

		@Override
		public void onTimer(TimerUtils.Cancelable cancelable) {
			synchronized (guard) {
				// Drops a fire from a timer that was cancelled or replaced after it was scheduled.
				if (timerRef != cancelable)
					return;
				timerRef = null;
				// On timeout the reservation is released before the error dialog is shown.
				PGBlockSeatCancelHelper.cancel(handlerList);
				switchToState(new StateErrorMessage(ResourcesManager.getString(RR_basepokerapp.string.common_error), ResourcesManager.getString(RR_basepokerapp.string.block_seat_chips_reserve_timeout_err)));
			}
		}

		public void exit() {
			log.d("PortTableActionTakeSeatStateMachine StateBuyInOffer exit");
			center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, null);
			cancelTimer();
			// Cancelling the refill helper here keeps a late refill callback from republishing a
			// buy-in proposal after the state has been left.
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

		// PGRefillPlayMoneyHelper callback

		@Override
		public void onRefillPlayMoneySuccess(PGRefillPlayMoneyHelper helper_, long chips_) {
			// Identity check ignores callbacks from a helper that was cancelled or replaced by a
			// newer refill.
			if (refillHelper != helper_)
				return;
			cancelRefillHelper();
			final long maxPossibleBuyInAmount = getMaxBuyIn(chips_);
			// After a refill the refilled chips count as the whole balance and the min buy-in
			// comes from the current proposal; GDollars are no longer added.
			final boolean hasEnoughChipsToFillTheGap = chips_ >= proposal.getMinBuyIn();
			proposal = PortTableActionGenericBuyInProposal.update(proposal, chips_, chips_, maxPossibleBuyInAmount, false, false, hasEnoughChipsToFillTheGap, null);
			center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, proposal);
		}

		@Override
		public void onRefillPlayMoneyError(PGRefillPlayMoneyHelper helper_, String errorMessage_) {
			if (refillHelper != helper_)
				return;
			cancelRefillHelper();
			proposal = PortTableActionGenericBuyInProposal.update(proposal, true, false, errorMessage_);
			center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, proposal);
		}

		/**
		 * Caps the offer by the table maximum except on fixed-limit tables: max 2000 with balance
		 * 1500 gives 1500, with balance 5000 gives 2000; fixed limit returns the balance
		 * unchanged.
		 */
		private long getMaxBuyIn(long baseCurrencyAmount_) {
			if (PokerBettingLimitType.FIXED_LIMIT == tableInfo.spec.limitType) {
				return baseCurrencyAmount_;
			} else {
				return Math.min(tableInfo.maxBuyInAmount, baseCurrencyAmount_);				
			}
		}

	}

	private class StateIdle extends StateElement {
		@Override
		public void enter() {
			// The buy-in and reduce-funds buttons are shown only while seated and idle; exit hides
			// them again, so the two must stay paired.
			center.handleEvent(this, TableProposalEventType.INFO_SHOW_BUY_IN_BUTTON, true);
			center.handleEvent(this, TableProposalEventType.INFO_SHOW_REDUCE_FUNDS, true);
		}

		@Override
		public void exit() {
			center.handleEvent(this, TableProposalEventType.INFO_SHOW_BUY_IN_BUTTON, false);
			center.handleEvent(this, TableProposalEventType.INFO_SHOW_REDUCE_FUNDS, false);
		}

		@Override
		public void handleEvent(TableProposalEventType type, Object value) {

			if (type == TableProposalEventType.AVAILABLE_SEATS_CHANGED) {
				TableEventAvailableSeatsVo bundle_ = (TableEventAvailableSeatsVo) value;
				// Losing the seat (position below zero) brings back a seat offer built from the
				// same event.
				if (bundle_.playerSeatPos < 0) {
					switchToState(new StateSeatOffer(bundle_));
				}
			}
		}
	}

	private class StateErrorMessage extends StateElement implements ITableActionResponse.Listener {
		/**
		 * Starts empty so the two-argument form has no links; the three-argument form replaces it
		 * with the map as given, which may be null.
		 */
		protected Map<String, String> spannableLinks = new LinkedHashMap<>();
		protected final String title;
		protected final String message;

		public StateErrorMessage(String title_, String message_) {
			this.title = title_;
			this.message = message_;
		}

		public StateErrorMessage(String title_, String message_, Map<String, String> actionsMap) {
			this.title = title_;
			this.message = message_;
			spannableLinks = actionsMap;
		}

		protected TableActionGenericMessageProposal getCookedProposal() {
			return TableActionGenericMessageProposal.okMessage(getStateId(), TableActionProposalType.TAKE_SEAT_ERROR, title, message, spannableLinks, this);
		}

		public void enter() {
			TableActionGenericMessageProposal proposal__ = getCookedProposal();
			center.putCookedProposal(proposal__.getType(), proposal__);
		}

		public void handleProposalResponse(ITableActionResponse response_) {
			if (response_.originalProposal().getType() == TableActionProposalType.TAKE_SEAT_ERROR) {
				// Closing the dialog always leads back to a seat offer, built from the last seen
				// snapshot, which may be null.
				switchToState(new StateSeatOffer(lastSeenAvailableSeats));
			}
		}

		public void exit() {
			center.putCookedProposal(TableActionProposalType.TAKE_SEAT_ERROR, null);
		}

		@Override
		public void handleTableActionResponse(ITableActionResponse response) {
			// The response is forwarded to the center first, so its normal routing still runs; the
			// listener and the follow-up hook run only when a listener was supplied.
			center.handleTableActionResponse(response);
			if (dialogActionListener != null) {
				boolean isYesOrOkClicked = ((TableActionGenericMessageProposal.Response) response).isYesOrOkClicked();
				dialogActionListener.onGenericMessageClosed(isYesOrOkClicked);
				userActionOnDialog(isYesOrOkClicked);
			}
		}

		protected void userActionOnDialog(boolean yesOrOkClicked) {

		}
	}

	/**
	 * Error dialog for a stakes-limit sit failure, with buttons to change the limit or dismiss.
	 */
	private class RgStakesLimitErrorMessage extends StateErrorMessage {
		public RgStakesLimitErrorMessage(String title_, String message_) {
			super(title_, message_);
		}

		private String getYesBtnLabel() {
			return RGStakeLimitViolationState.getChangeLimitBtnLabel();
		}

		private String getNoBtnLabel() {
			return RGStakeLimitViolationState.getDismissDialogBtnLabel();
		}

		@Override
		protected TableActionGenericMessageProposal getCookedProposal() {
			return TableActionGenericMessageProposal.rgStakesDialog(getStateId(), TableActionProposalType.TAKE_SEAT_ERROR, title, message, getYesBtnLabel(), getNoBtnLabel(), this);
		}

		@Override
		protected void userActionOnDialog(boolean yesOrOkClicked) {
			// A yes answer opens the responsible-gaming limits page; as this hook is called only
			// when dialogActionListener is set, nothing happens without a listener.
			if (yesOrOkClicked) {
				RGStakeLimitViolationState.navigateToResponsibleGamingLimitsPage();
			}
		}

	}

	/**
	 * Sends the sit request for the chosen seat and amount and waits for PGSitHelper to report
	 * success or failure.
	 */
	private class StateBuyIn extends StateElement implements PGSitHelper.Callback {

		/**
		 * Volatile and compared by identity in the callbacks under guard, so results from a
		 * cancelled helper are ignored.
		 */
		volatile PGSitHelper sitHelper;
		protected LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());
		private int seatNo;
		private long chips;
		private boolean isAutoRebuyToMax;

		public StateBuyIn(int seatNo, long chips, boolean isAutoRebuyToMax) {
			this.seatNo = seatNo;
			this.chips = chips;
			this.isAutoRebuyToMax = isAutoRebuyToMax;
		}

		public void enter() {
			// The helper is created only on entry, so leaving the state before entry never sends a
			// sit request.
			sitHelper = new PGSitHelper(appContext, handlerList, seatNo, chips, this);
		}

		@Override
		public void sitSuccess(final PGSitHelper handler) {
			log.d("sitSuccess");
			synchronized (guard) {
				// A success from a helper cancelled by exit, or replaced, must not move the flow.
				if (sitHelper != handler)
					return;
				sitHelper = null;
				Tracker.trackBuyInSuccess(chips, tableInfo.spec.currencyCode, tableInfo.spec.moneyType);
				Tracker.trackCashGameBuyInSuccess(tableInfo, chips);
				// Switches to the onboarding dialog or to idle before the table entry is updated
				// and the auto-rebuy choice is sent.
				handlePlayerSitted(StateBuyIn.this);
				if (gameTableEntry != null) {
					gameTableEntry.updateTableContainerState();
					gameTableEntry.subscribeRunItTwice();
				}
				if (gameTableEntry != null && gameTableEntry instanceof CashGameTableEntry && gameTableEntry.getBaseMessageHandlerList() != null) {
					gameTableEntry.setAutoRebuyEnabledOnMenu(isAutoRebuyToMax);
					// Sends the auto-rebuy on or off request that matches the rebuy choice from
					// the buy-in dialog and mirrors it in the menu.
					gameTableEntry.getBaseMessageHandlerList().send(isAutoRebuyToMax ? new RequestAutoRebuyOn() : new RequestAutorebuyOff());
				}
			}
		}

		@Override
		public void sitFailed(PGSitHelper handler, String errorMessage, String errorTitle, Map<String, String> actionsMap, int subCode, int code) {
			synchronized (guard) {
				if (sitHelper != handler)
					return;
				sitHelper = null;
				Tracker.trackSitFailed(errorMessage, errorTitle, actionsMap, subCode, code);
				// The stakes-limit code wins over every subcode and uses its own title and dialog.
				if (code == R_SIT_FAILURE_STAKE_LIMITS) {
					final String title = ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title);
					switchToState(new RgStakesLimitErrorMessage(title, errorMessage));
				} else {
					// An empty title falls back to the cashier title; the three listed subcodes
					// replace it with the loss-limits title, e.g. subCode 248 with title "X" still
					// shows the loss-limits title.
					errorTitle = StringUtils.isNullOrEmpty(errorTitle) ? ResourcesManager.getString(RR_basepokerapp.string.cashier_title) : errorTitle;
					if (subCode == 248 || subCode == 64776 || subCode == 64777) {
						errorTitle = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title);
					}
					switchToState(new StateErrorMessage(errorTitle, errorMessage, actionsMap));
				}
			}
		}

		@Override
		public void onPlayerGameSessionLimitsStatusResponseReceived(PlayerGameSessionLimitsStatusResponse playerGameSessionLimitsStatusResponse) {
			// Whatever the route decides, proceedWithAction closes the table entry; the isRTAccept
			// value is not consulted.
			SpainSessionRoute.INSTANCE.onPlayerGameSessionLimitsStatusResponse(playerGameSessionLimitsStatusResponse, new SpainSessionRoute.SpainSessionListener() {
				@Override
				public void proceedWithAction(boolean isRTAccept) {
					if (gameTableEntry != null)
						gameTableEntry.closeTableEntry();
				}
			});
		}

		@Override
		public void exit() {
			// Cancelling a pending helper here keeps its late callback from switching a state that
			// is no longer active.
			if (sitHelper != null) {
				sitHelper.cancel();
				sitHelper = null;
			}
		}
	}

	/**
	 * Takes the calling state explicitly so the switch starts from that state; called both from
	 * StateBuyIn and from the waiting states.
	 */
	private void handlePlayerSitted(StateElement state) {
		// Onboarding needs all four: not yet shown by this machine, KOTH applicable, the user
		// setting allowing it, and a two-seat table; otherwise the player goes straight to idle.
		if(!onBoardingShown && appContext.appConfig().isKothApplicable() &&  appContext.sessionState().userSettings()
				.shouldShowPlayAnotherTableOnboarding() && gameTableEntry.getTableInfo().spec.tableSeatCount == 2){
			onBoardingShown = true;
			switchToState(state, new PlayAnotherTable());
		}else {
			switchToState(state, new StateIdle());
		}
	}

	private class PlayAnotherTable extends PortTableActionTakeSeatStateMachine.StateElement {

		@Override
		public void enter() {
			String title = ResourcesManager.getString(RR_basepokerapp.string.koth_dialog_title);
			String message = ResourcesManager.getString(RR_basepokerapp.string.koth_dialog_body);
			String checkBoxText = ResourcesManager.getString(RR_basepokerapp.string.ptm_do_not_show);
			TableActionGenericMessageProposal proposal = TableActionGenericMessageProposal
					.okMessageWithCheckBox(getStateId(), TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING, title, message, null, null, checkBoxText, center);
			center.putCookedProposal(proposal.getType(), proposal);
		}

		@Override
		public void exit() {
			center.putCookedProposal(TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING, null);
		}

		@Override
		public void handleProposalResponse(ITableActionResponse response_) {
			// The cast is reached only for the onboarding type, because the && short-circuits; a
			// ticked checkbox turns the onboarding off for later tables.
			if (response_.originalProposal().getType().equals(TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING) &&
					((TableActionGenericMessageProposal.ResponseWithCheckBox) response_).isChecked()) {
				appContext.sessionState().userSettings().setShowPlayAnotherTableOnboarding(false);
			}
			// Any response, ticked or not, ends in idle.
			switchToState(new StateIdle());
		}
	}

	private boolean gameWatchDisabled() {
		// True only in random seating mode, with railing enabled and a table profile type other
		// than 1; it decides whether the seat offer is skipped or the table closed.
		return randomSeatingMode && appContext.appConfig().isRailingEnabled() && tableInfo.tableProfileType != 1;
	}

	private class StateBlockSeatNormal extends StateBlockSeat {
		public StateBlockSeatNormal(int seatNo_) {
			super(seatNo_);
			// Sets the inherited seatNo again; the superclass constructor has already stored the
			// same value.
			seatNo = seatNo_;
			log = LoggerD.getLogger(this.getClass().getSimpleName());
		}
		@Override
		public void enter() {
			// Random seating asks the server for any seat, so seatNo is ignored; otherwise the
			// chosen seat is blocked.
			if (randomSeatingMode) {
				blockSeatHandler = new PGBlockSeatMessageHandler.RandomSeatingJoin(appContext, handlerList, this);
			} else {
				blockSeatHandler = new PGBlockSeatMessageHandler.BlockSeatJoin(appContext, handlerList, seatNo, this);
			}
		}

		@Override
		public void onAthError(PGBlockSeatMessageHandler handler, long athValue, int templateID) {

		}
	}

	private class StateBlockSeatQs extends StateBlockSeat {
		public StateBlockSeatQs(ResultQuickSeatRingVo quickSeatRing_) {
			// The seat to block comes from the quick-seat result; the null check for that result
			// is done by the outer constructor.
			super(quickSeatRing_.getSeatNo());
			log = LoggerD.getLogger(this.getClass().getSimpleName());
		}

		@Override
		public void enter() {
			blockSeatHandler = new PGBlockSeatMessageHandler(appContext, handlerList, seatNo, this);
		}

		@Override
		public void onAthError(PGBlockSeatMessageHandler handler, long athValue, int templateID) {

		}
	}

	/**
	 * Rathole variant of the buy-in dialog for grouped real-money tables, with the same deadline
	 * handling as StateBuyInOffer; declining closes the table instead of offering a seat again.
	 */
	private class StateRatholeBuyInOffer extends StateElement implements TimerUtils.Callback {

		private volatile TimerUtils.Cancelable timerRef;
		private TableActionGenericBuyInProposal proposal;
		private final int seatNo;
		private final long timeoutAt;

		public StateRatholeBuyInOffer(int seatNo_, long timeoutAt_, long reservedAmount_, final long chips_, CurrencyRate baseCurrencyRate_, long tableMinBuyIn_, long minBuyIn_, long gDollarAmount) {
			seatNo = seatNo_;
			timeoutAt = timeoutAt_;
			long answeringStartedAt = TimerUtils.calculateStartTs(timeoutAt, 10000L);

			final PokerGameMoneyType moneyType = tableInfo.spec.moneyType;
			CurrencyConverter converter = ToolBox.converterForGame(appContext, moneyType, tableInfo.spec.currencyCode, baseCurrencyRate_);
			final long amountInBaseCurrency = chips_ + ((GlobalUtilsKt.isGDollarEnabled() && moneyType.isReal()) ? gDollarAmount : 0);
			getMaxBuyIn(amountInBaseCurrency);
			final boolean hasEnoughChipsToFillTheGap = amountInBaseCurrency >= tableMinBuyIn_;
			boolean tooManyPlayMoney = false, tooManyPlayMoneyAlt = false;
			if (moneyType == PokerGameMoneyType.PLAY) {
				tooManyPlayMoney = chips_ < 500000;
				tooManyPlayMoneyAlt = tooManyPlayMoney;
			}
			// Passes minBuyIn_ in both positions where StateBuyInOffer passes the table minimum
			// and the computed maximum.
			proposal = new TableActionGenericBuyInProposal(getStateId(), TableActionProposalType.RATHOLE_BUY_IN, seatNo_, reservedAmount_, chips_, minBuyIn_, minBuyIn_,
					tableInfo.spec.smallBlind,
					converter, false, tooManyPlayMoney, tooManyPlayMoneyAlt,
					hasEnoughChipsToFillTheGap, answeringStartedAt, timeoutAt_, null, null, false, center, tableInfo.spec.tableSeatCount, moneyType, (GlobalUtilsKt.isGDollarEnabled() && moneyType.isReal()) ? gDollarAmount : 0, true);
		}

		public void enter() {
			log.d("StateRatholeBuyInOffer enter");
			center.putCookedProposal(TableActionProposalType.RATHOLE_BUY_IN, proposal);
			cancelTimer();
			timerRef = TimerUtils.scheduleAtMS(timeoutAt, false, this);
		}

		public void handleEvent(TableProposalEventType type, Object value) {

		}

		@Override
		public void handleProposalResponse(ITableActionResponse response_) {
			if (response_.originalProposal().getType() == TableActionProposalType.RATHOLE_BUY_IN) {
				if (timerRef == null)
					return;
				final TableActionGenericBuyInProposal.Response response = (TableActionGenericBuyInProposal.Response) response_;
				if (response.getAmount() > 0) {
					cancelTimer();
					// The rebuy flag is carried into StateBuyIn, which applies it after a
					// successful sit.
					switchToState(new StateBuyIn(seatNo, response.getAmount(), response.isRebuy()));
				} else {
					cancelTimer();
					PGBlockSeatCancelHelper.cancel(handlerList);
					// Declining here releases the reservation and closes the table entry; the seat
					// offer is not shown again.
					if(gameTableEntry != null)
						gameTableEntry.closeTableEntry();
				}
				// Runs after the switch as well; the exit of the old state already cleared the
				// same proposal type, so putting null again only repeats that.
				removeProposalIfAny();
			}
		}

		@Override
		public void onTimer(TimerUtils.Cancelable cancelable) {
			synchronized (guard) {
				// Ignores fires from timers cancelled or replaced since they were scheduled.
				if (timerRef != cancelable)
					return;
				timerRef = null;
				PGBlockSeatCancelHelper.cancel(handlerList);
				switchToState(new StateErrorMessage(ResourcesManager.getString(RR_basepokerapp.string.common_error), ResourcesManager.getString(RR_basepokerapp.string.block_seat_chips_reserve_timeout_err)));
			}
		}

		public void exit() {
			log.d("StateRatholeBuyInOffer exit");
			center.putCookedProposal(TableActionProposalType.RATHOLE_BUY_IN, null);
			cancelTimer();
		}

		private void cancelTimer() {
			if (timerRef != null) {
				timerRef.cancel();
				timerRef = null;
			}
		}

		private long getMaxBuyIn(long baseCurrencyAmount_) {
			if (PokerBettingLimitType.FIXED_LIMIT == tableInfo.spec.limitType) {
				return baseCurrencyAmount_;
			} else {
				return Math.min(tableInfo.maxBuyInAmount, baseCurrencyAmount_);
			}
		}

		/**
		 * Clears the proposal from the center while the field keeps its value; only exit and this
		 * method withdraw it.
		 */
		private void removeProposalIfAny() {
			log.d("StateRatholeBuyInOffer removeProposalIfAny proposal " + proposal);
			if (proposal != null) {
				center.putCookedProposal(TableActionProposalType.RATHOLE_BUY_IN, null);
			}
		}

	}

	/**
	 * Shared seat-block step: subclasses create the server handler in enter, and this class turns
	 * its success or failure into the next state.
	 */
	private abstract class StateBlockSeat extends StateElement implements PGBlockSeatMessageHandler.Listener {
		/**
		 * Volatile and compared by identity under guard, so callbacks from a cancelled or replaced
		 * handler are dropped.
		 */
		protected volatile PGBlockSeatMessageHandler blockSeatHandler;
		protected int seatNo;

		public StateBlockSeat(int seatNo_) {
			seatNo = seatNo_;
		}

		@Override
		public void onBlockSeatSuccess(PGBlockSeatMessageHandler handler, int seatNo, long timeoutAt, long userBalance,
									   long userBalanceGC, CurrencyRate baseCurrencyRate, long minBuyIn, long gDollarAmount) {
			log.d("StateBlockSeat onBlockSeatSuccess minBuyIn " + minBuyIn + " seatNo " + seatNo);
			synchronized (guard) {
				if (blockSeatHandler != handler) {
					return;
				}
				// The handler is detached first so it sends no further callbacks once the flow
				// moves on.
				blockSeatHandler.removeHandler();
				blockSeatHandler = null;
				final long minBuyIn_ = tableInfo.minBuyInAmount;
				final long minBuyAmount_ = minBuyIn_;
				// Real-money check: min 1000 with balance 800 and 300 GDollars passes at 1100, but
				// fails at 800 when GDollars are disabled; the block is then released and an error
				// shown.
				if (tableInfo.spec.moneyType == PokerGameMoneyType.REAL) {
					final long availableBalanceAmount = userBalanceGC + (GlobalUtilsKt.isGDollarEnabled() ? gDollarAmount : 0);
					if (tableInfo.minBuyInAmount > availableBalanceAmount) {
						PGBlockSeatCancelHelper.cancel(handlerList);
						switchToState(new StateErrorMessage(ResourcesManager.getString(RR_basepokerapp.string.common_error), ResourcesManager.getString(RR_basepokerapp.string.join_table_not_enough_money_to_join)));
						return;
					}
				}
				boolean ratholeGroupingFeatureEnabled = false;
				if(appContext != null && appContext.appConfig() != null) {
					// grouping type "2" selects rathole grouping
					boolean ratholeGroupingFeatureEnabledByConfig = (appContext.appConfig().cashGameGroupingType() != null
							  && appContext.appConfig().cashGameGroupingType().equalsIgnoreCase("2"));

					boolean configCashGamesLobbyGroupedTables = appContext.appConfig().enableCashGamesLobbyGroupedTables();

					ratholeGroupingFeatureEnabled = (ratholeGroupingFeatureEnabledByConfig && configCashGamesLobbyGroupedTables);
				}
				boolean isRealMoneyTable = (tableInfo.spec.moneyType == PokerGameMoneyType.REAL);

				// The rathole dialog needs a positive minBuyIn from the handler, the grouping
				// feature enabled and a real-money table; e.g. minBuyIn 0 always gives the
				// standard dialog.
				if (minBuyIn > 0L && ratholeGroupingFeatureEnabled && isRealMoneyTable) { // rathole
					switchToState(new StateRatholeBuyInOffer(seatNo, timeoutAt, userBalance, userBalanceGC, baseCurrencyRate, minBuyAmount_, minBuyIn, gDollarAmount));
				} else {
					switchToState(new StateBuyInOffer(seatNo, timeoutAt, userBalance, userBalanceGC, baseCurrencyRate, minBuyAmount_, minBuyIn, gDollarAmount));
				}
			}
		}

		@Override
		public void onBlockSeatFail(PGBlockSeatMessageHandler handler, String error, LinkedHashMap<String, String> actionsMap) {
			log.d("StateBlockSeat onBlockSeatFail " + error + " seatNo " + seatNo);
			synchronized (guard) {
				if (blockSeatHandler != handler) {
					return;
				}
				blockSeatHandler.removeHandler();
				blockSeatHandler = null;
				// The failure text comes from the handler and is shown with its action links.
				switchToState(new StateErrorMessage(ResourcesManager.getString(RR_basepokerapp.string.common_error), error, actionsMap));
			}
		}

		@Override
		public void exit() {
			// Detaches and cancels a handler that is still pending, so a late result cannot switch
			// from a state that was already left.
			if (blockSeatHandler != null) {
				blockSeatHandler.removeHandler();
				blockSeatHandler.cancel();
				blockSeatHandler = null;
			}
		}
	}
}
