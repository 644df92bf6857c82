/*
 * Shows the player's tournament rank with a re-entry offer and, if it is accepted, re-registers
 * the player from the table. The constructor builds the rank proposal in a portrait or a landscape
 * variant according to table orientation. enter() shows it and arms a timer for its expiry.
 * Accepting asks for a registration proposal, shows a buy-in dialog, then sends the registration.
 * Each asynchronous reply is matched by identity against the stored request token or dialog state,
 * so stale callbacks are dropped. Success moves to waiting for a seat; declining, expiry, closing
 * the buy-in dialog or dismissing an error closes the table entry.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.mtct.pg.vo.MtctReentryProposalVo;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMttCommonRankProposal;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctCommonRankProposalState;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctRegistrationErrorMessageProposalState;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctRegistrationOnTableProposalState;
import com.zenrino.poker.mtct.proposals.state.portrait.PortTableActionMttCommonRankProposalState;
import com.zenrino.poker.pg.session.PGMtctRegistrationHelper;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.TimerUtils;

public class MtctGameMttRankWithReentryState extends MtctBaseGameTableEntry.State implements 
	TableActionMtctCommonRankProposalState.Listener, PGMtctRegistrationHelper.RegistrationListener, PGMtctRegistrationHelper.ProposalListener,
	TableActionMtctRegistrationErrorMessageProposalState.Listener, TimerUtils.Callback,
	TableActionMtctRegistrationOnTableProposalState.Listener, PortTableActionMttCommonRankProposalState.Listener
{
	
	/**
	 * Supplies generatedAt and expiredAt to the rank proposal; expiredAt is also handed to
	 * TimerUtils.scheduleAtMS for the expiry timer.
	 */
	private MtctReentryProposalVo proposalVo;
	/**
	 * Only this or portRankProposalState is set, chosen by isTablePortrait() in the constructor;
	 * each becomes null once the proposal is answered, expired or removed.
	 */
	private TableActionMtctCommonRankProposalState rankProposalState;
	/**
	 * Current expiry timer, compared by identity in onTimer so a callback from a cancelled timer
	 * does nothing.
	 */
	private TimerUtils.Cancelable timerRef;
	/**
	 * Token from getRegistrationProposal, non-null only while that request is outstanding;
	 * onRegistrationProposal must present the same object.
	 */
	private Object regProposalReq;
	/**
	 * Kept from onRegistrationProposal for the later registerForTournament call.
	 */
	private MtctRegisterProposalVo mtctRegisterProposalVo;
	private TableActionMtctRegistrationOnTableProposalState registerOnTableDialogState;
	/**
	 * Token from registerForTournament, matched by identity in onMtctResponse.
	 */
	private Object mtctRegisterRef;
	/**
	 * Error dialog added by handleMtctRegisterResponse; dismissing it closes the table entry.
	 */
	private TableActionMtctRegistrationErrorMessageProposalState mtctRegistrationErrorState;
	
	private PortTableActionMttCommonRankProposalState portRankProposalState;
	

	public MtctGameMttRankWithReentryState(MtctBaseGameTableEntry owner, String rankMessage, MtctReentryProposalVo proposalVo, byte ticketType, long bountyAmount, int rank)
	{
		super(owner);
		this.proposalVo = proposalVo;
		
		// enter() and onTimer call isTablePortrait() again to pick the variant built here.
		if (owner.isTablePortrait()) 
		{
			final String reason = this.getClass().getSimpleName();

			final CurrencyConverter converter = ToolBox.converterForGame(gameEntry.appContext, gameEntry.lobbyEntry.getMoneyType(), gameEntry.lobbyEntry.getGameCurrencyCode());
			// Unlike the landscape variant, the portrait proposal also carries the bounty amount,
			// a currency converter, the mystery-bounty flag and the rank.
			final PortTableActionMttCommonRankProposal proposal = PortTableActionMttCommonRankProposal.forMttReentry(reason,  rankMessage, ticketType, this.proposalVo.generatedAt, this.proposalVo.expiredAt, gameEntry.center, gameEntry.getGameMoneyType(), bountyAmount,converter, gameEntry.lobbyEntry.isMysteryBountyTourney(), rank);
			this.portRankProposalState = new PortTableActionMttCommonRankProposalState(gameEntry.appContext, reason, grandLock, gameEntry.center, proposal, gameEntry.getGameMoneyType(), this, bountyAmount, converter);
		}
		else
		{
			final String reason = this.getClass().getSimpleName();
			final TableActionMtctCommonRankProposal proposal = TableActionMtctCommonRankProposal.forMttReentry(reason,  rankMessage, ticketType, this.proposalVo.generatedAt, this.proposalVo.expiredAt, gameEntry.center, gameEntry.getGameMoneyType());
			this.rankProposalState = new TableActionMtctCommonRankProposalState(gameEntry.appContext, reason, grandLock, gameEntry.center, proposal, this);
		}
	}

	@Override public void enter()
	{
		
		if (gameEntry.isTablePortrait())
			gameEntry.center.addProposalState(portRankProposalState);
		else
			gameEntry.center.addProposalState(rankProposalState);
		
		// If this timer fires before any answer, onTimer removes the proposal and closes the
		// entry.
		timerRef = TimerUtils.scheduleAtMS(proposalVo.expiredAt, false, this);
	}

	@Override public void exit()
	{
		synchronized (grandLock)
		{
			// shutdown() removes every dialog, cancels the timer and clears both request tokens,
			// so replies arriving after this state ends fail their identity checks.
			shutdown();
		}
	}

	@Override public void onRankProposalResponse(TableActionMtctCommonRankProposalState proposalState, MtctBuyInType buyInType, long amount)
	{
		synchronized (grandLock)
		{
			// Drops answers from a proposal that was already removed, including when the portrait
			// variant is in use and this field is null.
			if (rankProposalState != proposalState) return;
			
			if (timerRef != null)
			{
				timerRef.cancel();
				timerRef = null;
			}
			// The timer is cancelled and the proposal removed before branching, so neither expiry
			// nor a repeated answer can act on it again.
			gameEntry.center.removeProposalState(rankProposalState); rankProposalState = null;
			
			// A null buyInType means the player declined the reentry.
			if (buyInType == null) // cancelled
			{
				Tracker.trackReentryDecline();
				gameEntry.closeTableEntry();
				return;
			}

			regProposalReq = gameEntry.tournamentsManager.getRegistrationProposal(gameEntry.lobbyEntry, this); 
			// A null token means no request went out; this goes straight to the error dialog with
			// no message bundle.
			if (regProposalReq == null) 
			{
				handleMtctRegisterResponse(false, null);
				return;
			}
			Tracker.trackReentryConfirm(gameEntry.lobbyEntry.getMtctId());
			// The REGISTERING status stays shown until onMtctResponse removes it.
			gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.REGISTERING);
		}
	}
	
	@Override
	public void onRankProposalResponse(PortTableActionMttCommonRankProposalState proposalState, MtctBuyInType buyInType, long amount)
	{
		synchronized (grandLock)
		{
			// Follows the same steps as the landscape handler above, but for the portrait
			// proposal.
			if (portRankProposalState != proposalState)
				return;
			
			if (timerRef != null)
			{
				timerRef.cancel();
				timerRef = null;
			}
			gameEntry.center.removeProposalState(portRankProposalState); 
			portRankProposalState = null;
			
			if (buyInType == null) // cancelled
			{
				Tracker.trackReentryDecline();
				gameEntry.closeTableEntry();
				return;
			}
			
			regProposalReq = gameEntry.tournamentsManager.getRegistrationProposal(gameEntry.lobbyEntry, this); 
			if (regProposalReq == null) 
			{
				handleMtctRegisterResponse(false, null);
				return;
			}
			Tracker.trackReentryConfirm(gameEntry.lobbyEntry.getMtctId());
			gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.REGISTERING);
		}
	}

	@Override public void onTimer(TimerUtils.Cancelable cancelable)
	{
		synchronized (grandLock)
		{
			// Ignores a timer that was cancelled or replaced.
			if (timerRef != cancelable) return;
			timerRef = null;
			
			if (gameEntry.isTablePortrait())
			{
				if(portRankProposalState == null) 
					return; // dismissed externally
				
				gameEntry.center.removeProposalState(portRankProposalState);
				portRankProposalState = null;
			}
			else
			{
				if (rankProposalState == null) return; // dismissed externally
				
				gameEntry.center.removeProposalState(rankProposalState);
				rankProposalState = null;
			}
			// Expiry with the proposal still shown closes the entry like a decline, but no decline
			// is tracked.
			gameEntry.closeTableEntry();
		}
	}

	@Override public void onRegistrationProposal(Object proposalReq, int mtctId, MtctRegisterProposalVo proposal, PGMtctResponseErrorMessageBuilder.MessageBundle errorMessageBundle)
	{
		synchronized (grandLock)
		{
			// Drops replies to a request that shutdown() cleared; a null proposal shows the error
			// dialog with the bundle supplied here.
			if (this.regProposalReq != proposalReq) return;
			this.regProposalReq = null;

			if (proposal == null)
			{
				handleMtctRegisterResponse(false, errorMessageBundle);
				return;
			}

			mtctRegisterProposalVo = proposal;
			// The buy-in dialog answers through onMtctBuyInResult.
			registerOnTableDialogState = new TableActionMtctRegistrationOnTableProposalState(gameEntry.appContext, grandLock, gameEntry.center, mtctRegisterProposalVo, this);
			gameEntry.center.addProposalState(registerOnTableDialogState);
		}
	}

	@Override public void onMtctBuyInResult(TableActionMtctRegistrationOnTableProposalState proposalState, MtctBuyInType type, long rebuyCost, String nameOnAccount, int seatNumber, int currentRank)
	{
		synchronized (grandLock)
		{
			if (registerOnTableDialogState != proposalState)
			{
				return;
			}
			gameEntry.center.removeProposalState(registerOnTableDialogState);
			registerOnTableDialogState = null;

			// A null buy-in type means the dialog closed without a choice; the entry closes with
			// no error dialog.
			if (type == null)
			{
				gameEntry.closeTableEntry();
				return;
			}

			// Sends the chosen type, rebuy cost and account name with the kept proposal; the
			// result arrives in onMtctResponse.
			mtctRegisterRef = gameEntry.tournamentsManager.registerForTournament(gameEntry.lobbyEntry, mtctRegisterProposalVo, type, rebuyCost, nameOnAccount, this);
			if (mtctRegisterRef == null)
			{
				handleMtctRegisterResponse(false, null);
				return;
			}
		}
	}

	@Override public void onMtctResponse(Object proposalReq, int mtctId, boolean success, PGMtctResponseErrorMessageBuilder.MessageBundle errorMessageBundle)
	{
		synchronized (grandLock)
		{
			if (proposalReq != mtctRegisterRef) return;
			mtctRegisterRef = null;
			
			// Removed before deciding, so the status message is gone whether the error dialog or
			// the empty table follows.
			gameEntry.onTableStatusMessageProposal.removeMessage();
			handleMtctRegisterResponse(success, errorMessageBundle);
		}
	}
	
	/**
	 * Every caller already holds grandLock.
	 */
	private void handleMtctRegisterResponse(boolean success, PGMtctResponseErrorMessageBuilder.MessageBundle errorBundle)
	{
		// Any error bundle counts as failure: success true with a non-null bundle still shows the
		// error dialog, while the local failure paths pass a null bundle.
		if (!success || errorBundle != null)
		{
			PGMtctResponseErrorMessageBuilder messageBuilder = gameEntry.tournamentsManager.getErrorMessageBuilder();
			mtctRegistrationErrorState = new TableActionMtctRegistrationErrorMessageProposalState(gameEntry.appContext, grandLock, gameEntry.center, messageBuilder, errorBundle, this);
			gameEntry.center.addProposalState(mtctRegistrationErrorState);
			return;
		}
		// Only full success leaves this state, moving the player to wait for a seat.
		gameEntry.slideToEmptyTable();
		switchToState(new MtctGameWaitingSeatingState(gameEntry));
	}


	@Override public void onRegistrationMessageDismissed(TableActionMtctRegistrationErrorMessageProposalState proposalState)
	{
		synchronized (grandLock)
		{
			// Ignores dismissals of a dialog that shutdown() already removed.
			if (proposalState != mtctRegistrationErrorState) return;
			gameEntry.center.removeProposalState(mtctRegistrationErrorState);
			mtctRegistrationErrorState = null;
			
			gameEntry.closeTableEntry();
		}
	}

	private void shutdown()
	{
		// Every step checks for null, so this works at whatever stage the flow has reached.
		if (portRankProposalState != null)
		{
			gameEntry.center.removeProposalState(portRankProposalState);
			portRankProposalState = null;
		}
		
		if (rankProposalState != null)
		{
			gameEntry.center.removeProposalState(rankProposalState);
			rankProposalState = null;
		}
		
		if (mtctRegistrationErrorState != null)
		{
			gameEntry.center.removeProposalState(mtctRegistrationErrorState);
			mtctRegistrationErrorState = null;
		}
		
		if (registerOnTableDialogState != null)
		{
			gameEntry.center.removeProposalState(registerOnTableDialogState);
			registerOnTableDialogState = null;
		}

		if (timerRef != null)
		{
			timerRef.cancel();
			timerRef = null;
		}

		regProposalReq = null;
		mtctRegisterRef = null;
	}

}
