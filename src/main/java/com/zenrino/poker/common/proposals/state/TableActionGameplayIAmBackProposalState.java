package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.factories.impl.BaseAppPrimitiveFactory;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.TableActionAthGenericMessageProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayIamBackProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.events.TableEventPlayerStateChangedVo;
import com.zenrino.poker.common.proposals.pg.PGCanSitoutHelper;
import com.zenrino.poker.common.proposals.pg.PGTableSitoutHelper;
import com.zenrino.poker.common.proposals.state.vo.TableInfoSitInOutButtonVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.Vector;

import messages.ATHAutoSitOutMsg;
import messages.CanSitOut;
import messages.CanSitOutResponse;

public class TableActionGameplayIAmBackProposalState extends BaseTableActionProposalState implements PGTableSitoutHelper.Listener, PGCanSitoutHelper.Listener {
	public static final String STATE_ID = "TableActionGameplayRingSitoutState";

	/**
	 * Published under POKER_SITOUT_IAM_BACK; handleProposalResponse matches responses to it by
	 * identity, so it must be the very instance handed to the center.
	 */
	private TableActionGamePlayIamBackProposal activeProposal = null;
	/**
	 * Last config sent to the center, kept so setSitInOutButtonConfig can skip sending the same
	 * config twice.
	 */
	private TableInfoSitInOutButtonVo activeSitInOutButtonsConfig = null;
	/**
	 * Set only in landscape; in portrait the warning goes to the table entry as popup data
	 * instead.
	 */
	private TableActionAthGenericMessageProposal athGenericMessageProposal = null;

	/**
	 * Null means no known seated player; every mode-changing path passes null only when
	 * playerState is null, which updateProposalState handles before its switch.
	 */
	private ProposalMode proposalMode = null;
	/**
	 * Last state from PLAYER_STATUS_CHANGED; cleared by RESET_ALL_DATA or when the seat position
	 * becomes negative.
	 */
	private PlayerState playerState = null;
	
	/**
	 * Stored before switching to ATH_MANUAL_SITOUT_WARNING, because prepareSitOutMsg reads its
	 * error parameters and block time.
	 */
	CanSitOutResponse canSitOutResponse = null;
	ATHAutoSitOutMsg athAutoSitOutMsg = null;

	/**
	 * Chooses which sit-out request is sent (auto post blind and fold vs next hand) and which
	 * server callbacks are honoured.
	 */
	private final boolean tournamentMode; 
	private Listener listener;
	private final PGTableSitoutHelper sitoutHelper;
	private final PGCanSitoutHelper canSitoutHelper;
	/**
	 * Read once; becomes the needNetworkUpdate default in the one-argument handleUserAction, which
	 * decides whether the Listener hears about user changes.
	 */
	private final boolean isUniversalSitOutEnabled;

	public interface Listener {
		/**
		 * Called outside grandLock, after the request has been sent, with isSit true for a sit-out
		 * request.
		 */
		void onUserTriggeredSitoutChange(TableActionGameplayIAmBackProposalState es, boolean isSit);
	}

	/**
	 * The PENDING values mean a request was sent and no server confirmation has arrived yet; the
	 * ATH values show a warning instead of the button update.
	 */
	private enum ProposalMode {
		AUTO_CHECK,
		SIT_IN,
		SIT_OUT,
		SIT_OUT_PENDING,
		SIT_OUT_NO_MONEY,
		SIT_OUT_BUYIN_PENDING,
		SIT_IN_PENDING,
		ATH_MANUAL_SITOUT_WARNING,
		ATH_AUTO_SITOUT_WARNING
	}

	public TableActionGameplayIAmBackProposalState(AppContext appContext, Object grandLock, TableActionProposalCenter center,
						   BaseMessageHandlerList handlerList, boolean tournamentMode, Listener listener) {
		super(STATE_ID, appContext, grandLock, center, handlerList);
		// Built from the event types that the switch in handleEvent reacts to.
		this.eventMask = TableProposalEventType.mask(TableProposalEventType.RESET_ALL_DATA,
		                                             TableProposalEventType.PLAYER_LATE_TO_ACT,
		                                             TableProposalEventType.PLAYER_STATUS_CHANGED,
		                                             TableProposalEventType.TABLE_END_HAND,
		                                             TableProposalEventType.TABLE_START_HAND,
		                                             TableProposalEventType.INFO_SIT_IN_OUT_BUTTON_PRESSED,
		                                             TableProposalEventType.DM_DATA_CHANGED,
		                                             TableProposalEventType.BUY_MORE_CHIPS_RESULT,
		                                             TableProposalEventType.ATH_CAN_SIT_OUT,
		                                             TableProposalEventType.ATH_CAN_SIT_OUT_VIEW);

		this.tournamentMode = tournamentMode;
		this.listener = listener;
		// Both helpers take this object as their listener, so server replies land in the callbacks
		// at the bottom.
		sitoutHelper = new PGTableSitoutHelper(handlerList, this);
		canSitoutHelper = new PGCanSitoutHelper(handlerList, this);
		// The cast requires the primitive factory to be a BaseAppPrimitiveFactory.
		isUniversalSitOutEnabled = ((BaseAppPrimitiveFactory)appContext.factoryClub().primitiveFactory()).getBrandCustomizationConfig().isUniversalSitoutEnabled();
	}

	@Override
	public void onAttached(TableActionProposalCenter center) {
		if (handlerList != null) handlerList.addHandler(canSitoutHelper);
	}
	@Override
	public void onDetached() {
		// Proposals and the button are cleared first, so nothing stays on screen once the state is
		// gone.
		removeProposalIfAny();
		setSitInOutButtonConfig(null);
		if (handlerList != null) handlerList.removeHandler(sitoutHelper);
		if (handlerList != null) handlerList.removeHandler(canSitoutHelper);
	}

	public void externalSetSitoutState(boolean sitOut) {
		// Passes false for needNetworkUpdate, so a change set from outside is not reported back to
		// the Listener.
		handleUserAction(sitOut, false);
	}

	/**
	 * Example: SIT_OUT publishes a proposal with the im_back hint and a button labelled im_back
	 * with flag false, while SIT_IN removes the proposal and shows the sit_out label with flag
	 * true.
	 */
	private void updateProposalState(ProposalMode mode) {
		
		proposalMode = mode;
		// Without a player, nothing is shown, and the mode is forced back to null whatever was
		// passed.
		if( playerState==null ) {
			proposalMode = null;
			removeProposalIfAny();
			setSitInOutButtonConfig(null);
			return;
		}
		String hint, label;
		switch( proposalMode ) {
			case SIT_OUT:
				hint = ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back_hint);
				activeProposal = new TableActionGamePlayIamBackProposal(getStateId(), TableActionProposalType.POKER_SITOUT_IAM_BACK, hint, center);
				center.putCookedProposal(activeProposal.getType(), activeProposal);
				label = ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back);
				setSitInOutButtonConfig(new TableInfoSitInOutButtonVo(label, false));
				break;
			case AUTO_CHECK:
				hint = ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back_hint_autocheck);
				activeProposal = new TableActionGamePlayIamBackProposal(getStateId(), TableActionProposalType.POKER_SITOUT_IAM_BACK, hint, center);
				center.putCookedProposal(activeProposal.getType(), activeProposal);
				label = ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back);
				setSitInOutButtonConfig(new TableInfoSitInOutButtonVo(label, false));
				break;
			case SIT_IN:
				removeProposalIfAny();
				label = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sit_out);
				setSitInOutButtonConfig(new TableInfoSitInOutButtonVo(label, true));
				break;
			// Shown like SIT_IN; the difference matters only to later events, e.g.
			// PLAYER_STATUS_CHANGED keeps SIT_IN_PENDING while the player is still seated out.
			case SIT_IN_PENDING:
				removeProposalIfAny();
				label = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sit_out);
				setSitInOutButtonConfig(new TableInfoSitInOutButtonVo(label, true));
				break;
			case SIT_OUT_PENDING:
				removeProposalIfAny();
				label = ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back);
				setSitInOutButtonConfig(new TableInfoSitInOutButtonVo(label, false));
				break;
			case SIT_OUT_NO_MONEY:
				String hintNoMoney = ResourcesManager.getString(RR_basepokerapp.string.table_cashier_dialog_out_of_money_text);
				activeProposal = new TableActionGamePlayIamBackProposal(getStateId(), TableActionProposalType.POKER_SITOUT_IAM_BACK, hintNoMoney, center);
				center.putCookedProposal( activeProposal.getType(), activeProposal );
				label = ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back);
				setSitInOutButtonConfig(new TableInfoSitInOutButtonVo(label, false));
				break;
			// The buy-in dialog is open, so the button is hidden until BUY_MORE_CHIPS_RESULT
			// arrives.
			case SIT_OUT_BUYIN_PENDING:
				removeProposalIfAny();
				setSitInOutButtonConfig(null);
				break;
			// The ATH modes leave the button config as it was and only swap the proposal for a
			// warning dialog.
			case ATH_AUTO_SITOUT_WARNING:
				removeProposalIfAny();
				prepareAutoSitOutMsg();
				break;
			case ATH_MANUAL_SITOUT_WARNING:
				removeProposalIfAny();
				prepareSitOutMsg();
				break;
		}
	}

	/**
	 * Requires canSitOutResponse to carry an error message whose first two parameters are
	 * Integers, read as a minimum and a total hand count.
	 */
	public void prepareSitOutMsg() {
		String desc = ResourcesManager.getString(RR_basepokerapp.string.table_sitout_warning_dialog_text);
		String header = ResourcesManager.getString(RR_basepokerapp.string.ath_commonwarning);
		Vector vector = canSitOutResponse.getErrorMessage().getParameterValues();
		String errorMSg="";
		String textBody="";
		Integer min = (Integer) vector.get(0);
		int min_hands = min.intValue();
		Integer total = (Integer) vector.get(1);
		int total_hands = total.intValue();
		errorMSg = AthGenericDialogPresenter.getAthMessage(canSitOutResponse.getErrorMessage().getTemplateID());
		// With no block time, the template gets both counts; otherwise its first placeholder takes
		// the remaining-time string, and newlines become <br>.
		if(canSitOutResponse.getAthBlockTime()==0)
			textBody = String.format(errorMSg, min, total);
		else {
			String timeRemainingInAthTime = MtctTimeUtils.getPenaltyTimeLeftTimeString(canSitOutResponse.getAthBlockTime(), false, false);
			textBody = String.format(errorMSg.replace("\n","<br>"), timeRemainingInAthTime, total);
		}
		String buttonText = ResourcesManager.getString(RR_basepokerapp.string.ath_sitout_text);
		String keepPlaying = ResourcesManager.getString(RR_basepokerapp.string.table_leave_dialog_keep_playing);
		String moreDesc = null;

		boolean iconAlert = true;
		boolean showCountdown = false;
		
		// In portrait, the dialog is handed to the table entry as popup data, which assumes a
		// CashGameTableEntry; otherwise a cooked ATH_SITOUT_CONFIRM proposal is published and
		// answered through handleProposalResponse.
		if(appContext.appConfig().isPortraitEnabled()) {
			AthGenericDialogPresenter presenterVo = AthGenericDialogPresenter.yesNoDialog(header, desc, textBody, moreDesc, buttonText, 
					keepPlaying, null, null, iconAlert, showCountdown, TableActionProposalType.ATH_SITOUT_CONFIRM, AthGenericDialogPresenter.PresenterID.TABLE_VIEW.name());
			((CashGameTableEntry)center.getGameTableEntry()).setAthPopupTableData(presenterVo);
		} else {
			athGenericMessageProposal = new TableActionAthGenericMessageProposal(getStateId(), TableActionProposalType.ATH_SITOUT_CONFIRM,
					header, desc, textBody, "", buttonText, keepPlaying, null,
					iconAlert, showCountdown, center);
			center.putCookedProposal( athGenericMessageProposal.getType(), athGenericMessageProposal );
		}
		
	}
	
	/**
	 * Builds a single-button OK warning; the body comes from the message template when one is
	 * present, otherwise it stays empty.
	 */
	public void prepareAutoSitOutMsg() {
		String buttonText = ResourcesManager.getString(RR_basepokerapp.string.ath_ok);
		String header = ResourcesManager.getString(RR_basepokerapp.string.ath_commonwarning);
		String desc = ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_inactive_title);
		String textBody = "";
		String moreDesc = null;

		boolean iconAlert = true;
		boolean showCountdown = false;

		if( athAutoSitOutMsg!=null && athAutoSitOutMsg.getErrorMessage()!=null )
			textBody = AthGenericDialogPresenter.getAthMessage(athAutoSitOutMsg.getErrorMessage().getTemplateID());
		
		if(appContext.appConfig().isPortraitEnabled()) {
			// The OK text goes in a different button slot than the yes/no pair used by
			// prepareSitOutMsg.
			AthGenericDialogPresenter presenterVo = AthGenericDialogPresenter.yesNoDialog(header, desc, textBody, moreDesc, null, 
						null, buttonText, null, iconAlert, showCountdown, TableActionProposalType.ATH_AUTO_SITOUT, AthGenericDialogPresenter.PresenterID.TABLE_VIEW.name());
			((CashGameTableEntry)center.getGameTableEntry()).setAthPopupTableData(presenterVo);
		} else {
			athGenericMessageProposal = new TableActionAthGenericMessageProposal(getStateId(), TableActionProposalType.ATH_AUTO_SITOUT,
					header, desc, textBody, "", null, 
					null, buttonText, iconAlert, showCountdown, center);
			center.putCookedProposal( athGenericMessageProposal.getType(), athGenericMessageProposal );
		}
	}


	/**
	 * The ATH proposal may sit under either ATH type, so all three types are cleared rather than
	 * only the one it holds.
	 */
	private void removeProposalIfAny() {
		if ( activeProposal != null ) {
			center.putCookedProposal( TableActionProposalType.POKER_SITOUT_IAM_BACK, null );
			activeProposal = null;
		}
		if(athGenericMessageProposal != null){
			center.putCookedProposal(TableActionProposalType.POKER_SITOUT_IAM_BACK, null);
			center.putCookedProposal(TableActionProposalType.ATH_AUTO_SITOUT, null);
			center.putCookedProposal(TableActionProposalType.ATH_SITOUT_CONFIRM, null);
			athGenericMessageProposal = null;
		}
	}

	///////////////////////////////////////////
	//  EventMask
	///////////////////////////////////////////

	public void handleEvent(final TableProposalEventType eventType, final Object eventVo) {
		if(log.isLoggableD()) log.d("handleEvent "+eventType+": "+eventVo);
		switch( eventType ) {
			case RESET_ALL_DATA:
				playerState = null;
				proposalMode = null;
				removeProposalIfAny();
				return;

			case PLAYER_STATUS_CHANGED: {
				TableEventPlayerStateChangedVo vo = (TableEventPlayerStateChangedVo)eventVo;
				if( vo.playerSeatPos < 0 ) { // player left the table
					playerState = null;
					proposalMode = null;
					removeProposalIfAny();
					return;
				}
				// A FOLDED report does not replace AUTOPOST_BLIND_AND_FOLD, so the player is still
				// treated as sitting out below.
				if(  playerState == PlayerState.AUTOPOST_BLIND_AND_FOLD  &&  vo.playerState == PlayerState.FOLDED  ) {
					// Player stays in "autopost and fold" mode
				} else {
					playerState = vo.playerState;
				}

				// Starts from the current mode, so a branch that picks nothing republishes the
				// same mode.
				ProposalMode mode = proposalMode; 
				if( playerState == PlayerState.AUTOPOST_BLIND_AND_FOLD  ||  playerState.simplified() == PlayerState.SIT_OUT ) {
					if( proposalMode == ProposalMode.AUTO_CHECK ) {
						changeAutoCheckMode(false);
						sitoutHelper.enableAutoCheckMode(false);
					}
					// Example: a sat-out player with stack 0 gets SIT_OUT_NO_MONEY; with chips,
					// the mode becomes SIT_OUT unless a sit-in request is still pending.
					if( vo.stack.value == 0  &&  playerState.simplified() == PlayerState.SIT_OUT ) {
						mode = ProposalMode.SIT_OUT_NO_MONEY;
					} else if(proposalMode != ProposalMode.SIT_IN_PENDING){
						mode = ProposalMode.SIT_OUT;
					}
				} else {
					// Auto-check ends once the player folds; otherwise an active player shows
					// SIT_IN, unless a sit-out request is pending.
					if( proposalMode == ProposalMode.AUTO_CHECK  &&  playerState.simplified() == PlayerState.FOLDED ) {
						changeAutoCheckMode(false);
						sitoutHelper.enableAutoCheckMode(false);
						mode = ProposalMode.SIT_OUT;
					} else if( proposalMode != ProposalMode.SIT_OUT_PENDING) {
						mode = ProposalMode.SIT_IN;
					}
				}
				updateProposalState( mode );
				return;
			}
			case TABLE_START_HAND:
			case TABLE_END_HAND:
				if( proposalMode == ProposalMode.AUTO_CHECK ) {
					changeAutoCheckMode(false);
					sitoutHelper.enableAutoCheckMode(false);
					updateProposalState( ProposalMode.SIT_OUT );
				}
				return;

			case PLAYER_LATE_TO_ACT:
				// True means the player was late; false is ignored, and a null value would fail on
				// unboxing.
				if( (Boolean)eventVo ) {
					updateProposalState( ProposalMode.AUTO_CHECK );
					sitoutHelper.enableAutoCheckMode(true);
				}
				return;
			case ATH_CAN_SIT_OUT:
				// The ATH check applies only to cash tables that are not two-seat tables, have
				// club id 0 and are marked athApplicable; everywhere else the sit-out proceeds at
				// once.
				if( center.getGameTableEntry()!=null && center.getGameTableEntry().getTableSeatCount() != 2  
						&& center.getGameTableEntry() instanceof CashGameTableEntry 
						&& ((CashGameTableEntry)center.getGameTableEntry()).getClubId() == 0
						&& ((CashGameTableEntry)center.getGameTableEntry()).getTableInfo().athApplicable )
				{
					canSitOut();
				} else {
					handleUserAction(true);
				}
				return;
			case ATH_SITOUT_CONFIRM:
				handleSitOutResponse( (Boolean)(eventVo) );
				return;
			case ATH_CAN_SIT_OUT_VIEW:
				handleSitOutResponse( (Boolean)(eventVo) );
				return;
			case INFO_SIT_IN_OUT_BUTTON_PRESSED:
				TableInfoSitInOutButtonVo.Response r = (TableInfoSitInOutButtonVo.Response)eventVo;
				handleUserAction(r.isSitOut);
				return;
			case BUY_MORE_CHIPS_RESULT: {
				Long amount = (Long)eventVo;
				// The result counts only after a buy-in started from SIT_OUT_NO_MONEY: a positive
				// amount requests sit-in for the next hand, while zero or less returns to SIT_OUT.
				if( proposalMode == ProposalMode.SIT_OUT_BUYIN_PENDING ) {
					if( amount > 0 ) {
						sitoutHelper.sitOutNextHand(false);
						updateProposalState(ProposalMode.SIT_IN_PENDING);
					} else {
						updateProposalState(ProposalMode.SIT_OUT);
					}
				}
				// Unlike return, break continues to the removal after the switch whenever eventVo
				// is non-null.
				break;
			}
			case DM_DATA_CHANGED:
				break;
			default:
				return;
		}

		// Handled /break from the event types -- hide proposal
		if( eventVo != null ) {
			removeProposalIfAny();
		}
	}

	private void setSitInOutButtonConfig(TableInfoSitInOutButtonVo config) {
		// A null config hides the button, and the hide event is sent only when a config was
		// showing.
		if(activeSitInOutButtonsConfig == null && config == null) return;//nothing to reset
		if(activeSitInOutButtonsConfig != null  && activeSitInOutButtonsConfig.equals(config)){
			return;// same values dont update
		}
		activeSitInOutButtonsConfig = config;
		center.handleEvent(this, TableProposalEventType.INFO_SHOW_SIT_IN_OUT_BUTTON, activeSitInOutButtonsConfig);
	}
	private void canSitOut() {
		// The table id is cast to int for the request; the reply arrives in onCanSitOutResponse.
		int m_clientID = (int) center.getGameTableEntry().getGameTableId();
		CanSitOut  msg = new CanSitOut(m_clientID, (byte)0);
		canSitoutHelper.send(msg);
	}

	private void changeAutoCheckMode(boolean acm) {
		center.handleEvent(this, TableProposalEventType.UPDATE_AUTO_CHECK_MODE, acm);
	}

	/**
	 * Example: a player shown as sat out whom the server reports as not sitting out becomes
	 * SIT_IN_PENDING; an active player reported as sitting out becomes SIT_OUT_PENDING until the
	 * status event arrives.
	 */
	private void serverSitoutStateChanged(boolean isSitout) {
		PlayerState ps = playerState;
		ProposalMode mode = null;
		if( ps == null ) {
			mode = null;
		} else if( ps.simplified() == PlayerState.SIT_OUT ) {
			mode = isSitout ? ProposalMode.SIT_OUT : ProposalMode.SIT_IN_PENDING;
		} else {
			mode = isSitout ? ProposalMode.SIT_OUT_PENDING : ProposalMode.SIT_IN;
		}

		// Auto-check is switched off on both the center and the helper before the new mode is
		// shown.
		if( proposalMode == ProposalMode.AUTO_CHECK ) {
			changeAutoCheckMode(false);
			sitoutHelper.enableAutoCheckMode(false);
		}
		updateProposalState(mode);
	}

	private void handleUserAction(boolean considerSitoutPending, boolean needNetworkUpdate) {
		Listener l;
		synchronized (grandLock) {
			if (considerSitoutPending) {
				// Repeated sit-out requests while already out, pending or auto-checking are
				// dropped before anything is sent.
				if (proposalMode == ProposalMode.SIT_OUT ||
					proposalMode == ProposalMode.SIT_OUT_PENDING ||
					proposalMode == ProposalMode.SIT_OUT_NO_MONEY ||
					proposalMode == ProposalMode.SIT_OUT_BUYIN_PENDING ||
					proposalMode == ProposalMode.AUTO_CHECK)
				{
					return;
				}
				updateProposalState(ProposalMode.SIT_OUT_PENDING);
			} else {
				// Without money, a buy-in dialog opens instead of a request; BUY_MORE_CHIPS_RESULT
				// continues the flow.
				if (proposalMode == ProposalMode.SIT_OUT_NO_MONEY) {
					updateProposalState(ProposalMode.SIT_OUT_BUYIN_PENDING);
					center.handleEvent(this, TableProposalEventType.INFO_PLAYER_BUY_IN_REQUEST_DIALOG, null);
					return;
				} else if (proposalMode == ProposalMode.SIT_IN || proposalMode == ProposalMode.SIT_IN_PENDING) {
					return;
				} else if (proposalMode == ProposalMode.AUTO_CHECK) {
					changeAutoCheckMode(false);
					sitoutHelper.enableAutoCheckMode(false);
					updateProposalState(ProposalMode.SIT_IN);
				} else {
					updateProposalState(ProposalMode.SIT_IN_PENDING);
				}
			}

			if(tournamentMode) {
				sitoutHelper.sitOutAutoPostBlindAndFold(considerSitoutPending);
			} else {
				sitoutHelper.sitOutNextHand(considerSitoutPending);
			}

			// The Listener is read under the lock and called only after the lock is released.
			l = listener;
		}
		if( needNetworkUpdate  &&  l != null ) {
			l.onUserTriggeredSitoutChange(this, considerSitoutPending);
		}
	}

	private void handleUserAction(boolean considerSitoutPending) {
		handleUserAction(considerSitoutPending, isUniversalSitOutEnabled);
	}

	public void handleProposalResponse( ITableActionResponse response ) {
		ITableActionProposal proposal = response.originalProposal();
		// Responses are matched by instance identity against the two proposals this state
		// published.
		if( proposal == activeProposal ) {
			handleUserAction(false);
		}else if(proposal == athGenericMessageProposal){
			// The ATH proposal is cleared before the answer is read; only a yes/OK answer goes on
			// to request sit-out.
			center.putCookedProposal(athGenericMessageProposal.getType(), null);
			athGenericMessageProposal = null;
			 boolean yesOrOk = ((TableActionAthGenericMessageProposal.Response)response).isYesorOk();
			 if(yesOrOk){
				 handleUserAction(true);
				 removeProposalIfAny();
			 }
		}
	}
	private void handleSitOutResponse(boolean accepted) {
		((CashGameTableEntry)center.getGameTableEntry()).setAthPopupTableData(null);
		if(accepted){
			handleUserAction(true);
			removeProposalIfAny();
		}
	}
	///////////////////////////////////////////
	//  PGSitoutHelper Listener
	///////////////////////////////////////////

	@Override
	public void onPGSitoutNextHand(PGTableSitoutHelper h, boolean isSitOut) {
		// Cash games only; the confirmed flag is mirrored into the helper before the mode is
		// recalculated.
		if(tournamentMode) return;
		synchronized (grandLock) {
			sitoutHelper.sitOutNextHand(isSitOut);
			serverSitoutStateChanged(isSitOut);
		}
	}

	@Override
	public void onPGSitoutNextBlind(PGTableSitoutHelper h, boolean isSitOutNextBlind) {
	}

	@Override
	public void onPGSitoutAutoMuck(PGTableSitoutHelper h, boolean isSitOutWithAutoMuck) {
		// Tournament only, the counterpart of onPGSitoutNextHand.
		if( ! tournamentMode ) return;
		synchronized (grandLock) {
			sitoutHelper.sitOutAutoMuck(isSitOutWithAutoMuck);
			serverSitoutStateChanged(isSitOutWithAutoMuck);
		}
	}

	@Override
	public void onPGSitoutNextBigBlind(PGTableSitoutHelper h, boolean isSitOutNextBB) {
	}

	@Override
	public void onPGSitoutAutoPostBlindAndFold(PGTableSitoutHelper h, boolean isSitOutWithManAPBnF) {
		if( ! tournamentMode ) return;
		synchronized (grandLock) {
			sitoutHelper.sitOutAutoPostBlindAndFold(isSitOutWithManAPBnF);
			serverSitoutStateChanged(isSitOutWithManAPBnF);
		}
	}

	@Override
	public void onPGSitoutAutoCheckOff(PGTableSitoutHelper h) {
		synchronized( grandLock ) {
			// Acts only while auto-checking; the player returns to SIT_OUT or SIT_IN according to
			// playerState.
			if( proposalMode == ProposalMode.AUTO_CHECK ) {
				PlayerState ps = playerState;
				ProposalMode mode = null;
				if( ps == null ) {
					mode = null;
				} else if( ps.simplified() == PlayerState.SIT_OUT ) {
					mode = ProposalMode.SIT_OUT;
				} else {
					mode = ProposalMode.SIT_IN;
				}
				changeAutoCheckMode(false);
				updateProposalState(mode);
			}
		}
	}
	@Override
	public void onCanSitOutResponse(CanSitOutResponse response) {
		// Response code 0 lets the sit-out go ahead; any other code stores the response for the
		// warning dialog.
		if(response.getResponseCode() == 0) {
			handleUserAction( true );
		} else {
			synchronized (grandLock) {
				canSitOutResponse = response;
				updateProposalState(ProposalMode.ATH_MANUAL_SITOUT_WARNING);
			}
		}
		
	}
	@Override
	public void onAutoSitOutResponse(ATHAutoSitOutMsg response) {
		// Stored before the mode change, since prepareAutoSitOutMsg reads it to build the dialog
		// body.
		synchronized (grandLock) {
			athAutoSitOutMsg = response;
			updateProposalState(ProposalMode.ATH_AUTO_SITOUT_WARNING);
		}
	}

}
