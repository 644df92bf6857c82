/*
 * Runs one tournament registration as a state machine. It fetches a registration proposal, may
 * show a PayPal transfer prompt, then shows the buy-in dialog and sends either a regular
 * registration or a flighted direct buy-in. Any error message is shown, and the outcome goes to
 * the listener on the main thread. Two wrappers adapt the tournaments manager's MTCT and SNG JP
 * calls to the same pair of callback interfaces, so the states never branch on the tournament
 * kind. Each state that waits for a reply keeps the request reference it got back and drops any
 * reply carrying a different one.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.lobby.mtct.ui.dialog.RegisterToExpoSpinsMtctDialogPresenter;
import com.zenrino.lobby.mtct.ui.dialog.RegisterToMtctDialogPresenter;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.common.proposals.state.PayPalStateHelper;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Presenter;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;

/**
 * T is the lobby entry type held by the wrapper. The factories return the raw type, and the one
 * instance moves through the states until a RegistrationCompleteState hands the result to the
 * listener.
 */
public class TournamentRegistrationHelper<T> extends BasicStateMachine.Machine<TournamentRegistrationHelper.State>
{
	/**
	 * Final outcome passed to Listener; FAILED covers both unsent requests and server errors.
	 */
	public enum Result
	{
		SUCCESS,
		FAILED,
		CANCELED,
		CANCELED_SHOW_CASHIER, // user selected open cashier button during the MTCT buy-in process
	}

	public interface Listener
	{
		/**
		 * instanceId and tableId are -1 for cancels and failures. For MTCT they are also -1 on
		 * success, because the MTCT wrapper forwards -1 for both; only a successful SNG JP
		 * registration reports real ids.
		 */
		void onRegistrationHelperFinished(TournamentRegistrationHelper helper, Result result, int instanceId, int tableId);
	}

	//------------------------------------------------------------------------
	// Private stuff
	//------------------------------------------------------------------------

	private final AppContext appContext;
	private final BaseActivityState callerActivity;
	private final Wrapper<T> operationWrapper;
	/**
	 * Created lazily by messageBuilder() and cached after that.
	 */
	private PGMtctResponseErrorMessageBuilder messageBuilder;
	private Listener listener;

	/**
	 * Creates the builder only once appContext and its session state exist, and returns null
	 * otherwise, so every caller checks for null before using it. Once the builder is cached,
	 * later calls return it without checking the session again.
	 */
	private PGMtctResponseErrorMessageBuilder messageBuilder()
	{
		if (messageBuilder == null && appContext != null && appContext.sessionState() != null) {
			messageBuilder = appContext.factoryClub().primitiveFactory().createMtctErrorMessageBuilder(appContext);
		}
        return messageBuilder;
    }

	/**
	 * Private; instances come only from forMtct or forSngJp, which pick the matching wrapper.
	 */
	private TournamentRegistrationHelper(
			AppContext appContext, BaseActivityState callerActivity, Wrapper<T> operationWrapper, Listener listener)
	{
		this.appContext = appContext;
		this.callerActivity = callerActivity;
		this.operationWrapper = operationWrapper;
		this.listener = listener;
	}

	/**
	 * Reads the tournaments manager from the session state, so appContext.sessionState() must be
	 * non-null here or this throws NullPointerException.
	 */
	public static TournamentRegistrationHelper forMtct(AppContext appContext, BaseActivityState callerActivity,
			PGMtctLobbyEntry mttcLobbyEntry, Listener listener)
	{
		TournamentsManager manager = appContext.sessionState().tournamentsManager();
		MtctWrapper wrapper = new MtctWrapper(manager, mttcLobbyEntry);
		return new TournamentRegistrationHelper(appContext, callerActivity, wrapper, listener);
	}

	public static TournamentRegistrationHelper forSngJp(AppContext appContext, BaseActivityState callerActivity,
			PGSngJpLobbyEntry sngJpLobbyEntry, Listener listener)
	{
		TournamentsManager manager = appContext.sessionState().tournamentsManager();
		SngJpWrapper wrapper = new SngJpWrapper(manager, sngJpLobbyEntry);
		return new TournamentRegistrationHelper(appContext, callerActivity, wrapper, listener);
	}

	/**
	 * Passes null as the state being left, since nothing is active yet; the first state sends the
	 * proposal request on entry.
	 */
	public void start()
	{
		switchToState(null, new AskRegistrationProposalState());
	}

	//------------------------------------------------------------------------
	// Internal operation wrapper
	//------------------------------------------------------------------------

	private interface WrapperProposalListener
	{
		void onRegistrationProposal(
				Object requestRef, int tournamentId, MtctRegisterProposalVo registerProposalVo, PGMtctResponseErrorMessageBuilder.MessageBundle errorBundle);
	}

	private interface WrapperRegistrationListener
	{
		void onRegistrationResponse(
				Object requestRef, int tournamentId, int instanceId, int tableId, boolean success, PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle);
	}

	/**
	 * Each request method stores the given listener and passes the wrapper itself to the manager
	 * as callback, then forwards that callback to the stored listener. The returned Object is the
	 * request reference; the states treat null as a request that could not be sent.
	 */
	private static abstract class Wrapper<T1>
	{
		protected final TournamentsManager tournamentsManager;
		protected final T1 lobbyEntry;
		protected WrapperProposalListener proposalListener;
		WrapperRegistrationListener registrationListener;

		public Wrapper(TournamentsManager tournamentsManager, T1 lobbyEntry)
		{
			this.tournamentsManager = tournamentsManager;
			this.lobbyEntry = lobbyEntry;
		}

		abstract Object getRegistrationProposal(WrapperProposalListener listener);

		abstract Object register(MtctRegisterProposalVo registerProposalVo, MtctBuyInType buyInTypeEnum, long buyInAmount, String password, int numGames, int ticketsCount, WrapperRegistrationListener listener);

        abstract Object flightedDirectBuyIn(MtctRegisterProposalVo registerProposalVo, MtctBuyInType buyInTypeEnum, long buyInAmount, String password, WrapperRegistrationListener listener);
	}

	private static class MtctWrapper extends Wrapper<PGMtctLobbyEntry>
			implements PGMtctRegistrationHelper.ProposalListener, PGMtctRegistrationHelper.RegistrationListener
	{

		public MtctWrapper(TournamentsManager tournamentsManager, PGMtctLobbyEntry mttcLobbyEntry)
		{
			super(tournamentsManager, mttcLobbyEntry);
		}

		@Override
		Object getRegistrationProposal(WrapperProposalListener listener)
		{
			proposalListener = listener;
			// The wrapper registers itself, so the manager's proposal reply arrives in
			// onRegistrationProposal below.
			return tournamentsManager.getRegistrationProposal(lobbyEntry, this);
		}

		@Override
		Object register(MtctRegisterProposalVo registerProposalVo, MtctBuyInType buyInTypeEnum, long buyInAmount, String password, int numGames, int numTicketsToUse, WrapperRegistrationListener listener)
		{
			registrationListener = listener;
			// numGames and ticket count are not forwarded for MTCT; only the SNG JP wrapper sends
			// them.
			return tournamentsManager.registerForTournament(
					lobbyEntry, registerProposalVo, buyInTypeEnum, buyInAmount, password, this);
		}

        @Override
        Object flightedDirectBuyIn(MtctRegisterProposalVo registerProposalVo, MtctBuyInType buyInTypeEnum, long buyInAmount, String password, WrapperRegistrationListener listener)
        {
            registrationListener = listener;
            return tournamentsManager.flightedDirectBuyIn(
                    lobbyEntry, registerProposalVo, buyInTypeEnum, buyInAmount, password, this);
        }

		@Override
		public void onRegistrationProposal(Object requestRef, int tournamentId, MtctRegisterProposalVo registerProposalVo,
				                           PGMtctResponseErrorMessageBuilder.MessageBundle errorBundle)
		{
			// Forwards first and clears afterwards, so the stored listener is still set while it
			// handles the reply.
			proposalListener.onRegistrationProposal(requestRef, tournamentId, registerProposalVo, errorBundle);
			proposalListener = null;
		}

		@Override
		public void onMtctResponse(Object requestRef, int tournamentId, boolean success, PGMtctResponseErrorMessageBuilder.MessageBundle bundle)
		{
			// The MTCT reply carries no instance or table id, so -1 is forwarded for both and
			// success comes straight from the server flag.
			registrationListener.onRegistrationResponse(requestRef, tournamentId, -1, -1, success, bundle);
			proposalListener = null;
		}
	}

	private static class SngJpWrapper extends Wrapper<PGSngJpLobbyEntry>
			implements PGSngJpRegistrationHelper.SngJpProposalListener, PGSngJpRegistrationHelper.SngJpRegistrationListener
	{

		public SngJpWrapper(TournamentsManager tournamentsManager, PGSngJpLobbyEntry sngJpLobbyEntry)
		{
			super(tournamentsManager, sngJpLobbyEntry);
		}

		@Override
		Object getRegistrationProposal(WrapperProposalListener listener)
		{
			proposalListener = listener;
			return tournamentsManager.getSngJpRegistrationProposal(lobbyEntry, this);
		}

		@Override
		Object register(MtctRegisterProposalVo registerProposalVo, MtctBuyInType buyInTypeEnum, long buyInAmount, String password, int numGames, int numTicketsToUse, WrapperRegistrationListener listener)
		{
			registrationListener = listener;
			// Password is not forwarded for SNG JP, but the game count and tickets-to-use count
			// are.
			return tournamentsManager.registerForSngJpTournament(
					lobbyEntry, registerProposalVo, buyInTypeEnum, buyInAmount, false, numGames, numTicketsToUse, this);
		}

		@Override
		public void onRegistrationProposal(Object requestRef, int tournamentId, MtctRegisterProposalVo registerProposalVo, PGMtctResponseErrorMessageBuilder.MessageBundle errorBundle)
		{
			proposalListener.onRegistrationProposal(requestRef, tournamentId, registerProposalVo, errorBundle);
			proposalListener = null;
		}

		@Override
		public void onSngJpRegistered(Object tag, int tournamentId, int instanceId, int associatedTableId, int participantNo,  PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
			// Success is derived from the table id alone: 57 counts as success, while 0 or -1
			// counts as failure whatever the bundle says.
			registrationListener.onRegistrationResponse(tag, tournamentId, instanceId, associatedTableId, associatedTableId > 0, messageBundle);
			proposalListener = null;
		}

		@Override
        Object flightedDirectBuyIn(MtctRegisterProposalVo registerProposalVo, MtctBuyInType buyInTypeEnum, long buyInAmount, String password, WrapperRegistrationListener listener)
        {
            // SNG JP has no flighted direct buy-in; the null reference makes
            // FlightedDirectBuyInState go straight to ErrorHappenedState with no bundle.
            return null;
        }
	}

	//------------------------------------------------------------------------
	// States
	//------------------------------------------------------------------------

	protected abstract class State extends BasicStateMachine.State
	{
		/**
		 * Outer instance, used to reach deliverCallBack and messageBuilder from nested states.
		 */
		TournamentRegistrationHelper helper = TournamentRegistrationHelper.this;

		/**
		 * Always passes this state as the one being left, so a state can only replace itself.
		 */
		protected void switchToState(State newState)
		{
			helper.switchToState(this, newState);
		}
	}

	private class AskRegistrationProposalState extends State implements WrapperProposalListener
	{
		private Object requestRef;

		@Override
		public void enter()
		{
			// A null reference means no request was sent; the error state then gets no bundle,
			// shows no dialog and ends FAILED.
			requestRef = operationWrapper.getRegistrationProposal(this);
			if (requestRef == null)
			{
				switchToState(new ErrorHappenedState(null));
				return;
			}

			// The progress dialog is shown only once a request is really in flight; exit() hides
			// it on any transition.
			callerActivity.showProgressDialog(ResourcesManager.getString(RR_basepokerapp.string.common_loading_dialog_title_loading));
		}

		@Override
		public void exit()
		{
			// Clearing the reference makes any reply that arrives after leaving this state fail
			// the identity check and be ignored.
			requestRef = null;
			callerActivity.hideProgressDialog();
		}

		@Override
		public void onRegistrationProposal(Object requestRef, int tournamentId, MtctRegisterProposalVo registerProposalVo, PGMtctResponseErrorMessageBuilder.MessageBundle errorBundle)
		{
			// Reference identity, not equality, ties the reply to this state's own request.
			if (this.requestRef != requestRef)
			{
				return;
			}

			if (registerProposalVo != null) {
				// The PayPal prompt comes before the buy-in dialog when the helper says so for the
				// proposal's money type; either way the buy-in dialog follows.
				if (PayPalStateHelper.showPayPalTransferDialog(registerProposalVo.moneyType, appContext)) {
					switchToState(new ShowPayPalTransferDialog(registerProposalVo));
				}
				else {
					switchToState(new ShowRegistrationDialogState(registerProposalVo));
				}
			} else {
				switchToState(new ErrorHappenedState(errorBundle));
			}
		}


	}

	private class ShowRegistrationDialogState extends State implements RegisterToMtctDialogPresenter.Listener
	{
		@Override
		public void onBuyInOpenCashier(RegisterToMtctDialogPresenter presenter)
		{
			switchToState(new RegistrationCompleteState(Result.CANCELED_SHOW_CASHIER));
		}

		private final MtctRegisterProposalVo proposal;

		private RegisterToMtctDialogPresenter activePresenter;

		public ShowRegistrationDialogState(MtctRegisterProposalVo proposal)
		{
			this.proposal = proposal;
		}

		@Override
		public void enter()
		{
			// The spins dialog is used only for SNG_JP proposals with the new spins buy-in flag
			// on; everything else gets the standard dialog.
			if (proposal != null && proposal.mtctCategory == MtctCategory.SNG_JP && GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
				activePresenter = new RegisterToExpoSpinsMtctDialogPresenter(null, proposal, this, false);
			} else {
				activePresenter = new RegisterToMtctDialogPresenter(null, proposal, this);
			}
			callerActivity.showDialog(activePresenter);
		}

		@Override
		public void onBuyInResult(RegisterToMtctDialogPresenter presenter, MtctBuyInType buyInType, long buyInAmount, String password, int numGames, int numTickets, MtctRegType regType)
		{
			// QUALIFIED registrations go to the flighted direct buy-in request; every other reg
			// type, including null, uses the regular registration.
			if(regType == MtctRegType.QUALIFIED){
				switchToState(new FlightedDirectBuyInState(proposal, buyInType, buyInAmount, password, numGames, numTickets));
			}
			else {
				switchToState(new RegisterToTournamentState(proposal, buyInType, buyInAmount, password, numGames, numTickets));
			}
		}

		@Override
		public void onBuyInCanceled(RegisterToMtctDialogPresenter presenter)
		{
			switchToState(new RegistrationCompleteState(Result.CANCELED));
		}
	}

	private class ShowPayPalTransferDialog extends State implements BasicMessagePopupPresenter.Listener
	{
		private final MtctRegisterProposalVo proposal;
		private BasicMessagePopupPresenter activePresenter;

		private ShowPayPalTransferDialog(MtctRegisterProposalVo proposal)
		{
			this.proposal = proposal;
		}

		@Override
		public void enter()
		{
			activePresenter = BasicMessagePopupV2Presenter.yesNoDialogWithCheckbox(
					PayPalStateHelper.getTitle(),
					PayPalStateHelper.getBody(appContext),
					PayPalStateHelper.getYesTitle(),
					PayPalStateHelper.getNoTitle(),
					PayPalStateHelper.getCheckBoxTitle(),
					this
			);
			callerActivity.showDialog(activePresenter);
		}

		@Override
		public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean isYesChosen)
		{
			// The opt-out checkbox is saved whichever button was pressed.
			if (presenter.isChecked()) {
				appContext.sessionState().setShowPayPalDialog(false);
			}

			// Both answers continue to the buy-in dialog; only Yes also releases funds first.
			if (isYesChosen) {
				PayPalStateHelper.releaseFund(appContext);
				switchState();
			} else {
				switchState();
			}
		}

		private void switchState()
		{
			switchToState(new ShowRegistrationDialogState(proposal));
		}
	}

	private class RegisterToTournamentState extends State implements WrapperRegistrationListener
	{
		/**
		 * Protected and not final so FlightedDirectBuyInState can store the reference from its own
		 * request.
		 */
		protected Object requestRef;
		final protected MtctRegisterProposalVo proposal;
		final protected long buyIn;
		final protected MtctBuyInType buyInType;
		final protected String password;
		/**
		 * Sent by the SNG JP wrapper's register call; the MTCT calls and the flighted buy-in
		 * ignore them.
		 */
		protected int numGames;
		protected int numTickets;

		public RegisterToTournamentState(MtctRegisterProposalVo proposal, MtctBuyInType buyInType, long buyIn, String password, int numGames, int numTickets)
		{
			this.proposal = proposal;
			this.buyIn = buyIn;
			this.buyInType = buyInType;
			this.password = password;
			this.numGames = numGames;
			this.numTickets = numTickets;
		}

		@Override
		public void enter()
		{
			requestRef = operationWrapper.register(proposal, buyInType, buyIn, password, numGames, numTickets, this);
			if (requestRef == null)
			{
				switchToState(new ErrorHappenedState(null));
				return;
			}

			callerActivity.showProgressDialog(ResourcesManager.getString(RR_basepokerapp.string.common_loading_dialog_title_loading));
		}

		@Override
		public void exit()
		{
			callerActivity.hideProgressDialog();
		}

		@Override
		public void onRegistrationResponse(Object requestRef, int tournamentId, int instanceId, int tableId, boolean success, PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle)
		{
			if (this.requestRef != requestRef) {
				return;
			}
			// The RG limit flag is read and reset at once, so it affects only this one reply.
			BaseUserSettings userSettings = appContext.sessionState().userSettings();
			boolean receivedRGLimitResponse = userSettings.isReceivedRGLimitResponse();
			userSettings.setReceivedRGLimitResponse(false);

			// For example, a bundle whose extraAction is SHOW_MESSAGE_ANYWAY with no RG limit flag
			// shows its message under the register title even when success is true, before the
			// success or error path runs.
			boolean showMessageAnyway = messageBundle != null && messageBundle.extraAction != null &&
					messageBundle.extraAction == PGMtctResponseErrorMessageBuilder.ExtraAction.SHOW_MESSAGE_ANYWAY &&
					!receivedRGLimitResponse;
			if (showMessageAnyway) {
				String dialogTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_register_title);
				if (messageBuilder() != null) {
					DialogPresenter presenter = messageBuilder().makePresenterForMessage(dialogTitle, messageBundle);
					callerActivity.showDialog(presenter);
				}
			}
			// The switch runs first, so the result is delivered before any table is opened below.
			if (success) {
				switchToState(new RegistrationCompleteState(Result.SUCCESS, instanceId, tableId));
				// Only with MTT balancing on, and only for MTCT-category lobby entries that are
				// seating, running or on break, is the player moved to a table and that table
				// opened.
				if (appContext.appConfig().isMttBalancingEnabled() && operationWrapper.lobbyEntry instanceof PGMtctLobbyEntry) {
					PGMtctLobbyEntry mttLobbyEntry =(PGMtctLobbyEntry)operationWrapper.lobbyEntry;
					if (mttLobbyEntry.getMtctCategory() == MtctCategory.MTCT &&
							(mttLobbyEntry.getMtctStatus() == MtctStatus.SEATING || mttLobbyEntry.getMtctStatus() == MtctStatus.RUNNING || mttLobbyEntry.getMtctStatus() == MtctStatus.BREAK)) {
						IGameTableEntry tableEntry = appContext.sessionState()
								.gameManager().moveMtctToTable(tournamentId, (PGMtctLobbyEntry) operationWrapper.lobbyEntry, tableId, null, true);
						openTable(tableEntry.getUniqueId());
					}
				}
			}
			else {
				// When an RG limit reply was received, the bundle is dropped, so the error state
				// shows no dialog and just reports FAILED.
				switchToState(new ErrorHappenedState((receivedRGLimitResponse) ? null : messageBundle));
			}
		}
	}

	/**
	 * Chooses the portrait or landscape table state class through the factory and starts it on the
	 * caller activity; both branches build the same opening data from the table's unique id.
	 */
	protected void openTable(String uniqueId) {
		Class opeingClass;
		TableActivityState.OpeningData openingData;
		if (appContext.appConfig().isPortraitEnabled()) {
			openingData = new TableActivityState.OpeningData(uniqueId);
			opeingClass = BaseActivityStateFactory.stateForBaseClass(PortTableActivityState.class);
		} else {
			openingData = new TableActivityState.OpeningData(uniqueId);
			opeingClass = BaseActivityStateFactory.stateForBaseClass(TableActivityState.class);
		}
		callerActivity.startActivityState(opeingClass,openingData);
	}

	/**
	 * Overrides only enter(), so reply handling, the stale-reply check and hiding progress on exit
	 * come from RegisterToTournamentState.
	 */
	private class FlightedDirectBuyInState extends RegisterToTournamentState
	{

		public FlightedDirectBuyInState(MtctRegisterProposalVo proposal, MtctBuyInType buyInType, long buyIn, String password, int numGames, int numTickets)
		{
			super(proposal, buyInType, buyIn, password, numGames, numTickets);
		}

		@Override
		public void enter()
		{
			// numGames and numTickets are not passed; the flighted request takes only buy-in type,
			// amount and password.
			requestRef = operationWrapper.flightedDirectBuyIn(proposal, buyInType, buyIn, password, this);
			if (requestRef == null)
			{
				switchToState(new ErrorHappenedState(null));
				return;
			}

			callerActivity.showProgressDialog(ResourcesManager.getString(RR_basepokerapp.string.common_loading_dialog_title_loading));
		}
	}

	/**
	 * Terminal state; entering it delivers the result and leaves the machine with no active state.
	 */
	private class RegistrationCompleteState extends State
	{
		private final Result result;
		private final int instanceId;
		private final int tableId;

		public RegistrationCompleteState(Result result, int instanceId, int tableId)
		{
			this.result = result;
			this.instanceId = instanceId;
			this.tableId = tableId;
		}

		/**
		 * Used for cancels, where no instance or table exists, so both ids are -1.
		 */
		public RegistrationCompleteState(Result result)
		{
			this.result = result;
			this.instanceId = -1;
			this.tableId = -1;
		}

		@Override
		public void enter()
		{
			helper.deliverCallBack(result,instanceId,tableId);
		}
	}

	private class ErrorHappenedState extends State
    {
        private final PGMtctResponseErrorMessageBuilder.MessageBundle bundle;

        public ErrorHappenedState(PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle)
        {
            this.bundle = messageBundle;
        }

        @Override
        public void enter()
        {
            if (bundle != null) {
                // Falls back to the generic error title when the bundle's title is null or empty.
                String dialogTitle = StringUtils.isNullOrEmpty(bundle.errorMessageTitle)
                        ? ResourcesManager.getString(RR_basepokerapp.string.common_error)
                        : bundle.errorMessageTitle;
                // With no message builder, no dialog is shown, but the flow still ends FAILED.
                if (helper != null && helper.messageBuilder() != null) {
                    DialogPresenter presenter = helper.messageBuilder().makePresenterForMessage(dialogTitle, bundle);
                    callerActivity.showDialog(presenter);
                }
            }
            // Always ends as FAILED with -1 ids, whether or not a dialog was shown.
            switchToState(new RegistrationCompleteState(Result.FAILED, -1, -1));
        }
    }

	//------------------------------------------------------------------------
	// Common methods
	//------------------------------------------------------------------------

	private void deliverCallBack(final Result result, final int instanceId, final int tableId)
	{
		// Switches the machine to no state before notifying, so a reply arriving later finds no
		// active state to act on.
		switchToState(activeState, null);

		if (listener != null)
		{
			// The listener is cleared before posting, so a second deliverCallBack on this helper
			// notifies nobody.
			final Listener tmpListener = listener;
			listener = null;

			// The listener always runs on the main thread, whatever thread delivered the server
			// reply.
			ThreadUtils.performOnMainThread(new Runnable()
			{
				@Override
				public void run()
				{
					tmpListener.onRegistrationHelperFinished(TournamentRegistrationHelper.this, result,instanceId,tableId);
				}
			});
		}
	}



}
