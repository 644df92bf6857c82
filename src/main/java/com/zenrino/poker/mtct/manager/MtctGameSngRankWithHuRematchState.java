/*
 * Runs a sit-and-go heads-up rematch offer after a table's rank result. On entry it starts a
 * rematch flow and shows a portrait or landscape proposal; an accepted rematch then goes through a
 * tournament-info lookup and a registration request, strictly in that order. Every callback runs
 * under grandLock and first checks that the reference it receives is the one currently held, so
 * late or stale answers are ignored. The outcomes are a closing state with a success dialog, an
 * error proposal that closes the table when dismissed, or a fallback to the generic rank state;
 * exit() tears down whatever is still pending.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.mtct.pg.vo.SngHuRematchProposalVo;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionRematchProposal;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctCommonRankProposalState;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctRegistrationErrorMessageProposalState;
import com.zenrino.poker.mtct.proposals.state.portrait.PortTableActionRematchProposalState;
import com.zenrino.poker.pg.session.PGMtctRegistrationHelper;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.poker.pg.session.PGMtctSngHuRematchFlowHelper;
import com.zenrino.poker.pg.session.PGTournamentInfoGetter;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.TimerUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MtctGameSngRankWithHuRematchState extends MtctBaseGameTableEntry.State implements
        TableActionMtctCommonRankProposalState.Listener,
        PGMtctRegistrationHelper.RegistrationListener,
        PGMtctSngHuRematchFlowHelper.Listener,
        PGTournamentInfoGetter.Listener,
        TableActionMtctRegistrationErrorMessageProposalState.Listener, PortTableActionRematchProposalState.Listener {

    /**
     * Shown inside the rematch proposal, reused by the fallback rank state, and appended below any
     * flow failure message.
     */
    private final String rankMessage;
    private final SngHuRematchProposalVo proposalVo;
    
    /**
     * Only one of the two proposal states below is built, chosen by table orientation; the other
     * stays null for the life of this state.
     */
    private TableActionMtctRegistrationErrorMessageProposalState mtctRegistrationErrorState;
    private PortTableActionRematchProposalState portRematchProposalState;
    private TableActionMtctCommonRankProposalState rankProposalState;
    
    /**
     * Non-null only while a rematch flow is pending; it is cleared on reject, on failure and on
     * acceptance, so each flow gets at most one accept or reject.
     */
    private PGMtctSngHuRematchFlowHelper.SngHuRequestRef sngHuFlowRef;

    /**
     * The rematch fields are captured in onSngHuAccepted and read only once the tournament info
     * arrives, when they are passed to registerForTournament.
     */
    private int rematchMtctId;
    /**
     * Request handles compared by identity in their callbacks; null means no request of that kind
     * is outstanding.
     */
    private Object mtctGetInfoReqRef;
    private Object mtctRegisterRef;

    private MtctRegisterProposalVo rematchRegistrationProposalVo;
    private MtctBuyInType rematchBuyInType;
    private long rematchBuyIn;


    public MtctGameSngRankWithHuRematchState(MtctBaseGameTableEntry gameTableEntry,
                                             String rankMessage,
                                             SngHuRematchProposalVo proposalVo) {
        super(gameTableEntry);
        this.rankMessage = rankMessage;
        this.proposalVo = proposalVo;

        // Formats the proposal's amounts in the current game's money type and currency.
        CurrencyConverter converter = ToolBox.converterForGame(
                gameEntry.appContext,
                gameEntry.lobbyEntry.getMoneyType(),
                gameEntry.lobbyEntry.getGameCurrencyCode()
        );
        
    	// The portrait proposal takes buy-in and fee from the current lobby entry. The landscape
    	// proposal takes them from proposalVo and also gets the player's own screen name and the
    	// tournament category.
    	if (gameTableEntry.isTablePortrait()) {
            final String tag = this.getClass().getSimpleName();
            final PortTableActionRematchProposal proposal = PortTableActionRematchProposal.forSngRematch(
                    tag, rankMessage,  
                    gameTableEntry.lobbyEntry.getTickettype(),
                    proposalVo.buyinType,
                    gameTableEntry.lobbyEntry.getBuyIn(),
                    gameTableEntry.lobbyEntry.getBuyInEntryFee(),
                    converter,
                    proposalVo.hasTicket,
                    proposalVo.opponentScreenName,
                    proposalVo.generatedAt,
                    proposalVo.expiredAt,
                    gameTableEntry.center,
                    gameEntry.lobbyEntry.getMaxSeats(),
	                gameEntry.getGameMoneyType());
            this.portRematchProposalState = new PortTableActionRematchProposalState(
                    gameTableEntry.appContext, tag, grandLock, gameEntry.center, proposal, this);
    	}
    	else {
            final String tag = this.getClass().getSimpleName();
            final TableActionMtctCommonRankProposal proposal = TableActionMtctCommonRankProposal.forSngRematch(
                    tag, rankMessage,  
                    gameEntry.lobbyEntry.getTickettype(),
                    proposalVo.buyinType,
                    proposalVo.buyIn,
                    proposalVo.fee,
                    converter,
                    proposalVo.hasTicket,
                    proposalVo.myScreenName,
                    proposalVo.opponentScreenName,
                    proposalVo.generatedAt,
                    proposalVo.expiredAt,
                    gameEntry.center,
                    gameEntry.lobbyEntry.getMaxSeats(),
                    gameEntry.lobbyEntry.getTournamentCatogory(),
            		gameTableEntry.getGameMoneyType());
            this.rankProposalState = new TableActionMtctCommonRankProposalState(
                    gameEntry.appContext, tag, grandLock, gameEntry.center, proposal, this);
    	}
    }

    @Override
    public void enter() {
        // Offer lifetime in whole seconds; the int cast drops any fraction, so a span of 30.9
        // SECOND units gives 30.
        int expirySeconds = (int)((proposalVo.expiredAt - proposalVo.generatedAt) / TimerUtils.SECOND);
        sngHuFlowRef = gameEntry.tournamentsManager.startFlowSngHuFlow(
                gameEntry.lobbyEntry.getMtctId(), gameEntry.lobbyEntry.getMoneyType(), expirySeconds, this);
        // If the flow cannot be started, no rematch is offered: the proposal built in the
        // constructor is never added, and the table shows the plain rank result with no ticket or
        // rematch data.
        if (null == sngHuFlowRef) {
            switchToState(new MtctGameGenericRankState(gameEntry, rankMessage,  
                    gameEntry.lobbyEntry.getTickettype(), 0, -1, null, -1, -1));
        } else {
        	// Adds only the proposal state the constructor created for this orientation.
        	if (gameEntry.isTablePortrait())
        		gameEntry.center.addProposalState(portRematchProposalState);
        	else
        		gameEntry.center.addProposalState(rankProposalState);
        }
    }

    @Override
    public void exit() {
        synchronized (grandLock) {
            shutdown();
        }
    }

    /**
     * Landscape proposal answer: a null buyInType means the player declined, anything else means
     * they accepted with that buy-in type.
     */
    @Override
    public void onRankProposalResponse(TableActionMtctCommonRankProposalState state, MtctBuyInType buyInType, long buyIn) {
        synchronized (grandLock) {
            // Ignores answers from a proposal that is no longer current.
            if (rankProposalState != state) {
                return;
            }

            // The proposal is removed and nulled before the flow is checked, so a second answer
            // from the same state returns at the identity check.
            gameEntry.center.removeProposalState(rankProposalState);
            rankProposalState = null;

            if (null == sngHuFlowRef) {
                return;
            }
            // Declining rejects the flow, records the decline and closes the table. Accepting
            // leaves sngHuFlowRef set and shows a waiting message until onSngHuAccepted or
            // onSngHuFlowFailed arrives.
            if (buyInType == null) {
                sngHuFlowRef.reject();
                sngHuFlowRef = null;
                Tracker.trackRematchDecline();

	    		gameEntry.closeTableEntry();
            } else {
                sngHuFlowRef.accept (buyInType);
                Tracker.trackRematchConfirm(gameEntry.lobbyEntry.getMtctId(), buyIn, gameEntry.lobbyEntry.getMoneyType(), gameEntry.lobbyEntry.getGameCurrencyCode());
	    		gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.WAITING_REMATCH_ACCEPT);
            }
        }
    }
    
    /**
     * Portrait counterpart of onRankProposalResponse, with the same decline and accept handling.
     */
    @Override
    public void onPortSnGRematchProposalResponse(PortTableActionRematchProposalState state, MtctBuyInType buyInType, long buyIn) {
        synchronized (grandLock) {
            if (portRematchProposalState != state) {
                return;
            }

            gameEntry.center.removeProposalState(portRematchProposalState);
            portRematchProposalState = null;

            if (null == sngHuFlowRef) {
                return;
            }
            if (buyInType == null) {
                sngHuFlowRef.reject();
                sngHuFlowRef = null;
                Tracker.trackRematchDecline();

	    		gameEntry.closeTableEntry();
            } else {
                sngHuFlowRef.accept(buyInType);
                Tracker.trackRematchConfirm(gameEntry.lobbyEntry.getMtctId(), buyIn, gameEntry.lobbyEntry.getMoneyType(), gameEntry.lobbyEntry.getGameCurrencyCode());
	    		gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.WAITING_REMATCH_ACCEPT);
            }
        }
    }

    @Override
    public void onSngHuFlowFailed(PGMtctSngHuRematchFlowHelper.SngHuRequestRef ref, String message) {
        synchronized (grandLock) {
            // Only the flow this state started can end it.
            if (sngHuFlowRef != ref) {
                return;
            }
            sngHuFlowRef = null;

            Tracker.trackRematchDecline();
            // Clears the WAITING_REMATCH_ACCEPT status message, which would hide the rank popup.
            gameEntry.onTableStatusMessageProposal.removeMessage();

            // The failure text is placed above the rank text with one blank line between them, and
            // the fallback state gets ticket type 0.
            message = message + "\n\n" + rankMessage;
            switchToState(new MtctGameGenericRankState(gameEntry, message, (byte)0, 0, -1, null, -1, -1));
        }
    }

    @Override
    public void onSngHuAccepted(PGMtctSngHuRematchFlowHelper.SngHuRequestRef ref,
                                int rematchMtctId,
                                MtctRegisterProposalVo registerProposalVo,
                                MtctBuyInType buyInType, long buyIn) {
        synchronized (grandLock) {
            // Only the flow this state started can move registration forward.
            if (sngHuFlowRef != ref) {
                return;
            }
            sngHuFlowRef = null;
            // The landscape proposal may still be showing if the flow was accepted without a local
            // answer, so it is removed here; the portrait proposal is not touched here.
            if (rankProposalState != null) {
	            gameEntry.center.removeProposalState(rankProposalState);
	            rankProposalState = null;
            }

            this.rematchMtctId = rematchMtctId;
            this.rematchRegistrationProposalVo = registerProposalVo;
            this.rematchBuyInType = buyInType;
            this.rematchBuyIn = buyIn;

            // Asks for information on just the rematch tournament.
            Set<Integer> mtctSet = new HashSet<Integer>();
            mtctSet.add(rematchMtctId);

            PGTournamentInfoGetter tinGetter = gameEntry.tournamentsManager.getTournamentInfoGetter();
            // Real-money ids go in the first id argument of requestInfoTarget, all others in the
            // second.
            if (gameEntry.lobbyEntry.getMoneyType() == PokerGameMoneyType.REAL) {
                mtctGetInfoReqRef = tinGetter.requestInfoTarget(mtctSet, null, null, this);
            }
            else {
                mtctGetInfoReqRef = tinGetter.requestInfoTarget(null, mtctSet, null, this);
            }
            // The REGISTERING message stays up until a registration response or failure removes
            // it.
            gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.REGISTERING);

            Tracker.trackRematchConfirm(this.rematchMtctId, this.rematchBuyIn, gameEntry.lobbyEntry.getMoneyType(), gameEntry.lobbyEntry.getGameCurrencyCode());
        }
    }

    @Override
    public void onTournamentInfoFetched(Object reqRef,
                                        Map<Integer,PGMtctLobbyEntry> mtctLobbyEntries,
                                        Map<Integer,PGSngJpLobbyEntry> sngJpLobbyEntries) {
        synchronized (grandLock) {
            if (mtctGetInfoReqRef != reqRef) {
                return;
            }
            mtctGetInfoReqRef = null;

            // If the fetched maps lack the rematch id, a lobby entry is derived from the current
            // one with the rematch id, so registration can still go ahead.
            PGMtctLobbyEntry le = mtctLobbyEntries != null ? mtctLobbyEntries.get(rematchMtctId) : null;
            if (le == null) {
                le = new PGMtctLobbyEntry(gameEntry.lobbyEntry, rematchMtctId);
            }
            mtctRegisterRef = gameEntry.tournamentsManager.registerForTournament(le,
                    rematchRegistrationProposalVo, rematchBuyInType, rematchBuyIn, null, this);

            // A null handle means no registration request is pending, so this is treated at once
            // as a failed registration with no message bundle.
            if (mtctRegisterRef == null) {
                gameEntry.onTableStatusMessageProposal.removeMessage();
                handleRegisterResponse(false, null);
            }
        }
    }

    @Override
    public void onMtctResponse(Object ref,
                               int mtctLobbyId,
                               boolean success,
                               PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
        synchronized (grandLock) {
            if (ref != mtctRegisterRef) {
                return;
            }
            mtctRegisterRef = null;
            gameEntry.onTableStatusMessageProposal.removeMessage();

            handleRegisterResponse(success, messageBundle);
        }
    }
    
    private void handleRegisterResponse(boolean success, PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
        // Any message bundle is treated as an error, even when success is true.
        if(!success || messageBundle != null) {
            PGMtctResponseErrorMessageBuilder builder = gameEntry.tournamentsManager.getErrorMessageBuilder();
            // The error proposal stays until dismissed, after which onRegistrationMessageDismissed
            // closes the table.
            mtctRegistrationErrorState = new TableActionMtctRegistrationErrorMessageProposalState(
                    gameEntry.appContext, grandLock, gameEntry.center,
                    builder,
                    messageBundle,
                    this);
            gameEntry.center.addProposalState(mtctRegistrationErrorState);
            return;
        }

        // On success the table moves to the closing state, which shows the rematch-accepted
        // dialog.
        final String dialogTitle = ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_title);
        final String dialogTxt = ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_accepted_message);
        switchToState(new MtctGameClosingState(gameEntry, dialogTitle, dialogTxt));
    }

    @Override
    public void onRegistrationMessageDismissed(TableActionMtctRegistrationErrorMessageProposalState state) {
        synchronized (grandLock) {
            // Ignores dismissals from an error proposal that is no longer current.
            if (mtctRegistrationErrorState != state) {
                return;
            }
            gameEntry.center.removeProposalState(mtctRegistrationErrorState);
            mtctRegistrationErrorState = null;

            gameEntry.closeTableEntry();
        }
    }

    /**
     * Callers hold grandLock. Rejects a pending flow and removes any shown proposal; nulling both
     * request handles makes later info or registration answers fail their identity checks and be
     * dropped.
     */
    private void shutdown() {
        if (sngHuFlowRef != null) {
            sngHuFlowRef.reject();
            sngHuFlowRef = null;
        }
        if (rankProposalState != null) {
            gameEntry.center.removeProposalState(rankProposalState);
            rankProposalState = null;
        }
        if (portRematchProposalState != null) {
            gameEntry.center.removeProposalState(portRematchProposalState);
            portRematchProposalState = null;
        }
        if (mtctRegistrationErrorState != null) {
            gameEntry.center.removeProposalState(mtctRegistrationErrorState);
            mtctRegistrationErrorState = null;
        }

        mtctRegisterRef = null;
        mtctGetInfoReqRef = null;
    }
}
