/*
 * Runs the tournament rebuy and add-on flow at a table as a small state machine driven by two
 * inputs: table events from the proposal center and callbacks from a backend helper. A dialog
 * request event moves the machine from waiting to asking the backend for dialog info. That reply
 * shows the dialog proposal, whose accept response sends the rebuy or add-on operation. The
 * operation's outcome then yields a success toaster, a failure message or a stakes-limit dialog.
 * Every state reads the shared currentStatus, which the backend status callback keeps up to date.
 * The helper exists only between onAttached and detach or the finished state.
 */
package com.zenrino.poker.mtct.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.manager.RGStakeLimitViolationState;
import com.zenrino.poker.common.proposals.events.TableShowBountyToasterEventVo;
import com.zenrino.poker.common.proposals.state.BaseTableActionStateMachine;
import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.mtct.pg.PGMtctRebuyAddonHelper;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonProposalVo;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctRebuyAddonDialogProposal;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctRebuyAddonResultMessageProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;

import java.util.Map;

public class TableActionMtctRebuyAddonProposalState extends BaseTableActionStateMachine implements PGMtctRebuyAddonHelper.RebuyAddonBackendIncomingListener {

	public static final String STATE_ID = "TableActionMtctRebuyAddonProposalState";
	private PGMtctRebuyAddonHelper rebuyAddonHelper;
	/**
	 * Only handed to the dialog proposal so it can format the offer's amounts.
	 */
	private NumberFormatter numberFormatter;
	private PokerGameMoneyType moneyType;
	/**
	 * Last status reported by the backend; the states check it to decide whether a rebuy or add-on
	 * may be offered.
	 */
	private MtctRebuyAddonStatus currentStatus;

	public TableActionMtctRebuyAddonProposalState(AppContext appContext, NumberFormatter formatter,
	                                              Object guard, TableActionProposalCenter center,
	                                              BaseMessageHandlerList handlerList, PokerGameMoneyType moneyType) {
		super("TableActionMtctRebuyAddonProposalState", appContext, guard, center, handlerList);
		this.numberFormatter = formatter;
		this.moneyType = moneyType;
		// Sets the mask to the dialog request event alone; handleEvent below also drops every
		// other type.
		eventMask = TableProposalEventType.mask(TableProposalEventType.INFO_PLAYER_REBUY_ADDON_REQUEST_DIALOG);
		// Starting from UNKNOWN means the first backend report with any other status is never
		// treated as a duplicate.
		currentStatus = MtctRebuyAddonStatus.UNKNOWN;
	}

	@Override
	public void onAttached(TableActionProposalCenter center) {
		// A fresh helper is built on every attach, with this machine as its incoming listener, so
		// detach must shut it down again.
		rebuyAddonHelper = new PGMtctRebuyAddonHelper(appContext, handlerList, guard, this);
		switchToState(null, new StateWaiting());
	}

	@Override
	public void onDetached() {
		// The helper goes first so no backend callback can repost a proposal after the proposals
		// are cleared.
		shutdownHelper();
		removeProposalsIfAny();
	}

	@Override
	public void handleEvent(TableProposalEventType eventType, Object eventVO) {
		if (log.isLoggableD()) {
			log.d("handleEvent " + eventType + ": " + eventVO);
		}
		if (eventType == TableProposalEventType.INFO_PLAYER_REBUY_ADDON_REQUEST_DIALOG) {
			activeState.handleEvent(eventType, eventVO);
			return;
		}
	}

	private void shutdownHelper() {
		if (rebuyAddonHelper != null) {
			rebuyAddonHelper.shutdown();
			rebuyAddonHelper = null;
		}
	}

	private void removeProposalsIfAny() {
		// Putting null under a type removes that cooked proposal, so both dialogs leave the table
		// whatever state was active.
		center.putCookedProposal(TableActionProposalType.MTCT_REBUY_ADDON_RESULT_MESSAGE, null);
		center.putCookedProposal(TableActionProposalType.MTCT_REBUY_ADDON_DIALOG, null);

	}

	@Override
	public void onDialogInfoReceived(PGMtctRebuyAddonHelper helper, MtctRebuyAddonProposalVo obj) {
		// Dialog info that arrives while the status forbids rebuys and add-ons is dropped before
		// any state sees it.
		if (!currentStatus.isRebuyAddonAvailable()) {
			return;
		}
		// The cast holds because every state this machine switches to extends
		// RebuyAddonStateStateElement.
		RebuyAddonStateStateElement activeStateElement = (RebuyAddonStateStateElement) activeState;
		activeStateElement.onDialogInfoReceived(obj);
	}

	@Override
	public void onRebuyAddonStatus(PGMtctRebuyAddonHelper helper, MtctRebuyAddonStatus status) {
		// A repeated status is ignored completely: the center is not told and no state reacts.
		if (status == currentStatus) {
			return;
		}
		center.handleEvent(this, TableProposalEventType.PLAYER_REBUY_ADDON_STATUS, status);
		// The active state reacts before currentStatus is updated, because the default handler
		// compares the old status with the new one to detect the period ending.
		RebuyAddonStateStateElement activeStateElement = (RebuyAddonStateStateElement) activeState;
		activeStateElement.onRebuyAddonStatus(status);
		currentStatus = status;
	}

	private class StateWaiting extends RebuyAddonStateStateElement {
		@Override
		public void enter() { }

		@Override
		public void handleEvent(TableProposalEventType eventType, Object eventVO) {
			if (eventType == TableProposalEventType.INFO_PLAYER_REBUY_ADDON_REQUEST_DIALOG) {
				// A request that comes while the status does not allow a rebuy or add-on leaves
				// the machine waiting.
				if (!that.currentStatus.isRebuyAddonAvailable()) {
					return;
				}
				switchToState(new StateRequestDialogInfo());
			}
		}
	}

	private class StateShowingDialog extends RebuyAddonStateStateElement implements TimerUtils.Callback {

		/**
		 * Volatile because onTimer reads and clears this reference from the timer's callback
		 * thread.
		 */
		private volatile TimerUtils.Cancelable timerRef;
		MtctRebuyAddonProposalVo rebuyAddonProposalVo;
		long timeoutAt;
		TableActionMtctRebuyAddonDialogProposal proposal;

		public StateShowingDialog(MtctRebuyAddonProposalVo rebuyAddonProposalVo) {
			this.rebuyAddonProposalVo = rebuyAddonProposalVo;
			// expiredAt is used as an absolute millisecond time for scheduleAtMS; a value of zero
			// or less means no timer is started.
			this.timeoutAt = rebuyAddonProposalVo.expiredAt;
			this.proposal = new TableActionMtctRebuyAddonDialogProposal(getStateId(),
					TableActionProposalType.MTCT_REBUY_ADDON_DIALOG, this.rebuyAddonProposalVo,
					numberFormatter, TableActionMtctRebuyAddonProposalState.this.center);
		}

		@Override
		public void enter() {
			that.center.putCookedProposal(proposal.getType(), proposal);
			if (timeoutAt > 0) {
				timerRef = TimerUtils.scheduleAtMS(timeoutAt, false, this);
			}
		}

		@Override
		public void handleProposalResponse(ITableActionResponse r) {
			synchronized (that.guard) {
				// Responses to other proposal types are ignored, so the dialog stays up and the
				// timer keeps running.
				if (r.originalProposal().getType() == TableActionProposalType.MTCT_REBUY_ADDON_DIALOG) {

					if (timerRef != null) {
						timerRef.cancel();
						timerRef = null;
					}
					TableActionMtctRebuyAddonDialogProposal.Response response = (TableActionMtctRebuyAddonDialogProposal.Response) r;
					// A cancel is reported to the backend before returning to waiting; an accept
					// carries the chosen kind and count into the operation.
					if (response.isCanceled()) {
						that.rebuyAddonHelper.sendMtctRebuyDialogCancel();
						switchToState(new StateWaiting());
					} else {
						switchToState(new StatePerformRebuyAddon(response.isAddonDialog(), response.getNumberOfRebuyAddons()));
					}
				}
			}
		}

		@Override
		public void onTimer(TimerUtils.Cancelable timer) {
			// The identity check stops a timer that was already replaced or cancelled from closing
			// the dialog.
			synchronized (that.guard) {
				if (timerRef == timer) {
					timerRef = null;
					switchToState(new StateWaiting());
				}
			}
		}

		@Override
		public void exit() {
			// Runs on every way out, including a status change or a timeout, so the dialog never
			// outlives this state.
			that.center.putCookedProposal(TableActionProposalType.MTCT_REBUY_ADDON_DIALOG, null);
			if (timerRef != null) {
				timerRef.cancel();
				timerRef = null;
			}
		}
	}

	private class StateShowResultMessage extends RebuyAddonStateStateElement {

		TableActionMtctRebuyAddonResultMessageProposal proposal;

		private String errorMessageTitle = null;
		private Map<String, String> spannableLinks = null;
		private final boolean isSuccess;
		private final String description;

		public StateShowResultMessage(boolean isSuccess, String description) {
			this.isSuccess = isSuccess;
			this.description = description;
		}

		public StateShowResultMessage(boolean isSuccess, final String description, final String errorMessageTitle, final Map<String, String> spannableLinks) {
			this.isSuccess = isSuccess;
			this.description = description;
			this.errorMessageTitle = errorMessageTitle;
			this.spannableLinks = spannableLinks;
		}

		@Override
		public void enter() {
			// A success shows only a toaster with duration value 5 and goes straight back to
			// waiting, so no result proposal is posted and no response is expected.
			if (isSuccess) {
				TableShowBountyToasterEventVo toasterVo = new TableShowBountyToasterEventVo(description, 5);
				that.center.handleEvent(this, TableProposalEventType.SHOW_TOASTER_ON_TABLE, toasterVo);
				switchToState(new StateWaiting());
			} else {
				proposal = new TableActionMtctRebuyAddonResultMessageProposal(getStateId(),
						TableActionProposalType.MTCT_REBUY_ADDON_RESULT_MESSAGE, isSuccess, description, errorMessageTitle, spannableLinks, center);
				that.center.putCookedProposal(proposal.getType(), proposal);
			}
		}

		@Override
		public void exit() {
			// Also runs after a success, where it only removes a proposal that was never posted.
			that.center.putCookedProposal(TableActionProposalType.MTCT_REBUY_ADDON_RESULT_MESSAGE, null);
		}

		@Override
		public void handleProposalResponse(ITableActionResponse r) {
			synchronized (that.guard) {
				if (r.originalProposal().getType() == TableActionProposalType.MTCT_REBUY_ADDON_RESULT_MESSAGE) {
					// Once the backend says NOT_SUPPORTED, closing the message ends the flow for
					// good instead of waiting for another request.
					if (that.currentStatus == MtctRebuyAddonStatus.NOT_SUPPORTED) {
						switchToState(new StateFinished());
					} else {
						switchToState(new StateWaiting());
					}
				}
			}
		}
	}

	private class StateRequestDialogInfo extends RebuyAddonStateStateElement {
		@Override
		public void enter() {
			// The add-on dialog is asked for only when the status is SHOW_ADDON; any other
			// available status asks for the rebuy dialog. The reply comes back through
			// onDialogInfoReceived.
			boolean showAddonDialog = that.currentStatus == MtctRebuyAddonStatus.SHOW_ADDON;
			that.rebuyAddonHelper.sendRequestRebuyAddonDialogInfo(showAddonDialog);
		}
	}

	private class StatePerformRebuyAddon extends RebuyAddonStateStateElement implements PGMtctRebuyAddonHelper.RebuyAddonOperationListener {

		boolean addonDialog = false;
		int numberOfRebuyAddons = 0;

		public StatePerformRebuyAddon(boolean addonDialog, int numberOfRebuyAddons) {
			this.addonDialog = addonDialog;
			this.numberOfRebuyAddons = numberOfRebuyAddons;
		}

		@Override
		public void enter() {
			// This state registers itself as the operation listener, so exactly one of the three
			// outcome callbacks below moves it on.
			that.rebuyAddonHelper.sendMtctDoRebuyAddon(addonDialog, numberOfRebuyAddons, this);
		}

		@Override
		public void onRebuyAddonOperationStatus(PGMtctRebuyAddonHelper helper, boolean isSuccess, String description, final String errorMessageTitle, final Map<String, String> spannableLinks) {
			// Success and failure both go to the result state, which picks toaster or message from
			// isSuccess.
			switchToState(new StateShowResultMessage(isSuccess, description, errorMessageTitle, spannableLinks));
		}

		@Override
		public void onRebuyAddonOperationFailed(PGMtctRebuyAddonHelper helper) {
			// An operation failure with no outcome details returns to waiting without showing
			// anything.
			switchToState(new StateWaiting());
		}

		@Override
		public void onRebuyAddonFailedWithStakesLimitViolationWithTitle(String message, String title, Boolean showOkBtn) {
			// Fall back to the default title when none was supplied
			if (title == null || title.isEmpty()) {
				title = ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title);
			}
			// Switches to the stakes-limit dialog state.
			switchToState(new RgStakeLimitViolationState(title, message, showOkBtn));
		}

		// Dialog info is ignored while the operation is in progress
		@Override
		void onDialogInfoReceived(MtctRebuyAddonProposalVo obj) { }
	}

	private class StateFinished extends RebuyAddonStateStateElement {
		@Override
		public void enter() {
			// Terminal state: the helper and both proposals are released, and the overrides below
			// ignore any late status or dialog callbacks.
			shutdownHelper();
			removeProposalsIfAny();
		}

		@Override
		void onDialogInfoReceived(MtctRebuyAddonProposalVo obj) { }

		@Override
		void onRebuyAddonStatus(final MtctRebuyAddonStatus status) { }
	}

	private class RgStakeLimitViolationState extends RebuyAddonStateStateElement implements TableActionGenericMessageProposalState.Listener {

		private TableActionGenericMessageProposalState proposalState;
		private String dialogTitle;
		private String message;
		private Boolean okBtn;

		public RgStakeLimitViolationState(String dialogTitle, String message, Boolean okBtn) {
			this.dialogTitle = dialogTitle;
			this.message = message;
			this.okBtn = okBtn;
		}

		@Override
		public void enter() {
			String ok = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MC_COMMON_OK);
			// With okBtn set, only a plain OK message is shown; otherwise the dialog offers a
			// change-limit button and a dismiss button.
			if (this.okBtn) {
				proposalState = TableActionGenericMessageProposalState.okMessage(
						getClass().getSimpleName(),
						TableActionProposalType.TABLE_CLOSED,
						this.dialogTitle,
						this.message,
						ok,
						this
				);
			} else {
				proposalState = TableActionGenericMessageProposalState.rgStakesLimitMessage(
						getClass().getSimpleName(),
						TableActionProposalType.TABLE_CLOSED,
						this.dialogTitle,
						this.message,
						RGStakeLimitViolationState.getChangeLimitBtnLabel(),
						RGStakeLimitViolationState.getDismissDialogBtnLabel(),
						this
				);
			}
			// The message is added to the center as its own proposal state, with this state as its
			// close listener.
			center.addProposalState(proposalState);
		}

		@Override
		public void onGenericMessageClosed(boolean navigateToPage) {
			// Opens the responsible gaming limits page only when the close asks to navigate, then
			// removes the message state in either case.
			if (navigateToPage) {
				RGStakeLimitViolationState.navigateToResponsibleGamingLimitsPage();
			}
			center.removeProposalState(proposalState);
			switchToState(new StateWaiting());
		}
	}

	private abstract class RebuyAddonStateStateElement extends BaseTableActionStateMachine.StateElement {

		/**
		 * Shortcut to the outer machine, used by every state to reach its shared fields.
		 */
		TableActionMtctRebuyAddonProposalState that = TableActionMtctRebuyAddonProposalState.this;

		/**
		 * The default reaction fires only on a change from available to unavailable. For example,
		 * SHOW_ADDON followed by NOT_SUPPORTED shows the period-over message, while unavailable
		 * followed by unavailable does nothing.
		 */
		void onRebuyAddonStatus(final MtctRebuyAddonStatus status) {
			if (that.currentStatus.isRebuyAddonAvailable() && !status.isRebuyAddonAvailable()) {
				String description = ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_period_over);
				switchToState(new StateShowResultMessage(false, description));
			}
		}

		/**
		 * The default handling of the backend's dialog reply: null goes back to waiting, a
		 * non-empty errorMessage shows a failure message, and anything else opens the dialog.
		 */
		void onDialogInfoReceived(MtctRebuyAddonProposalVo obj) {
			if (!that.currentStatus.isRebuyAddonAvailable()) {
				return;
			}
			if (obj == null) {
				switchToState(new StateWaiting());
				return;
			}
			if (!StringUtils.isNullOrEmpty(obj.errorMessage)) {
				switchToState(new StateShowResultMessage(false, obj.errorMessage));
			} else {
				switchToState(new StateShowingDialog(obj));
			}
		}
	}
}
