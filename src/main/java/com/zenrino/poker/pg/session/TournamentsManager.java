package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.pg.session.vo.SngJpRegistrationVo;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The user's tournament registrations for one logged-in session (MTT/SNG and SNG jackpot), and the
 * session-wide tournament helpers: registration, lobby-data lookup, table join and quick seat.
 * Registrations of tournaments the user has finished (rank != 0) are kept apart.
 */
public class TournamentsManager {

    private static final LoggerD.Log log = LoggerD.getLogger("TournamentsManager");

    private final AppContext appContext;
    private final Object lock = new Object();

    private final Map<Integer, MtctRegistrationVo> mtctRegistrations = new LinkedHashMap<Integer, MtctRegistrationVo>();
    private final Map<Integer, MtctRegistrationVo> rankedMtctRegistrations = new LinkedHashMap<Integer, MtctRegistrationVo>();
    /** SNG jackpot registrations by the mtct id of their instance. */
    private final Map<Integer, SngJpRegistrationVo> sngJpRegistrations = new LinkedHashMap<Integer, SngJpRegistrationVo>();

    private final PGMtctRegistrationHelper mtctRegistrationHelper;
    private final PGSngJpRegistrationHelper sngJpRegistrationHelper;
    private final PGTournamentInfoGetter tournamentInfoGetter;
    private final PGFindTournamentTableHelper findTournamentTableHelper;
    private final PGJoinTableCenter joinTableCenter;
    private final PGQuickSeatCashTableCenter quickSeatTableCenter;
    private final PGMtctResponseErrorMessageBuilder errorMessageBuilder;

    public TournamentsManager(AppContext appContext) {
        this.appContext = appContext;
        this.errorMessageBuilder = appContext.factoryClub().primitiveFactory().createMtctErrorMessageBuilder(appContext);
        this.mtctRegistrationHelper = new PGMtctRegistrationHelper(appContext, this, lock);
        this.sngJpRegistrationHelper = new PGSngJpRegistrationHelper(appContext, this, lock);
        this.tournamentInfoGetter = new PGTournamentInfoGetter(appContext);
        this.findTournamentTableHelper = new PGFindTournamentTableHelper(appContext);
        this.joinTableCenter = new PGJoinTableCenter(appContext);
        this.quickSeatTableCenter = new PGQuickSeatCashTableCenter(appContext);
    }

    // ---- shared helpers ----

    public PGTournamentInfoGetter getTournamentInfoGetter() {
        return tournamentInfoGetter;
    }

    public PGJoinTableCenter getJoinTableCenter() {
        return joinTableCenter;
    }

    public PGQuickSeatCashTableCenter getQuickSeatTableCenter() {
        return quickSeatTableCenter;
    }

    public PGMtctResponseErrorMessageBuilder getErrorMessageBuilder() {
        return errorMessageBuilder;
    }

    // ---- MTT / SNG registration requests ----

    public Object getRegistrationProposal(PGMtctLobbyEntry lobbyEntry, PGMtctRegistrationHelper.ProposalListener listener) {
        return mtctRegistrationHelper.sendCanPlayerRegister(lobbyEntry, listener);
    }

    public Object registerForTournament(PGMtctLobbyEntry lobbyEntry, MtctRegisterProposalVo proposalVo, MtctBuyInType buyInType,
                                        long buyInAmount, String password, PGMtctRegistrationHelper.RegistrationListener listener) {
        return mtctRegistrationHelper.sendRegister(lobbyEntry, proposalVo, buyInType, buyInAmount, password, listener);
    }

    public Object flightedDirectBuyIn(PGMtctLobbyEntry lobbyEntry, MtctRegisterProposalVo proposalVo, MtctBuyInType buyInType,
                                      long buyInAmount, String password, PGMtctRegistrationHelper.RegistrationListener listener) {
        return mtctRegistrationHelper.sendFlightedDirectBuyIn(lobbyEntry, proposalVo, buyInType, buyInAmount, password, listener);
    }

    public Object flightedCashBack(PGMtctLobbyEntry lobbyEntry, PGMtctRegistrationHelper.RegistrationListener listener) {
        return mtctRegistrationHelper.sendFlightedCashBack(lobbyEntry, listener);
    }

    /**
     * Opens the rematch offer of a finished heads-up sit-and-go; the player's answer goes through
     * the returned reference, the outcome to the listener.
     */
    public PGMtctSngHuRematchFlowHelper.SngHuRequestRef startFlowSngHuFlow(int mtctId, PokerGameMoneyType moneyType, int expirySeconds,
                                                                         PGMtctSngHuRematchFlowHelper.Listener listener) {
        return new PGMtctSngHuRematchFlowHelper(appContext, mtctId, moneyType, expirySeconds, listener).getRef();
    }

    /** Registers in a new sit-and-go of the template (replay after finishing one). */
    public Object sngQuickRegister(PokerGameMoneyType moneyType, int sngTemplateId, MtctBuyInType buyInType, long buyInAmount,
                                   PGMtctRegistrationHelper.RegistrationListener listener) {
        return mtctRegistrationHelper.sendSngQuickRegister(moneyType, sngTemplateId, buyInType, buyInAmount, listener);
    }

    public Object unregisterFromTournament(PGMtctLobbyEntry lobbyEntry, PGMtctRegistrationHelper.RegistrationListener listener) {
        return mtctRegistrationHelper.sendUnregister(lobbyEntry, listener);
    }

    // ---- SNG jackpot registration requests ----

    public Object getSngJpRegistrationProposal(PGSngJpLobbyEntry lobbyEntry, PGSngJpRegistrationHelper.SngJpProposalListener listener) {
        return sngJpRegistrationHelper.sendCanPlayerRegister(lobbyEntry, listener);
    }

    /**
     * A cash buy-in pays the entry itself; any other buy-in type uses tickets.
     */
    public Object registerForSngJpTournament(PGSngJpLobbyEntry lobbyEntry, MtctRegisterProposalVo proposalVo, MtctBuyInType buyInType,
                                             long buyInAmount, boolean fromTable, int entries, int tickets,
                                             PGSngJpRegistrationHelper.SngJpRegistrationListener listener) {
        return sngJpRegistrationHelper.sendRegister(lobbyEntry, proposalVo, buyInType, buyInAmount,
                buyInType == MtctBuyInType.CASH, fromTable, entries, tickets, listener);
    }

    /** Gives up a Spins registration (its game instance and seat) before the game starts. */
    public Object unregisterFromSngJpTournament(SngJpRegistrationVo registration, PGSngJpRegistrationHelper.SngJpUnregistrationListener listener) {
        return sngJpRegistrationHelper.sendUnregister(registration.getLobbyData(), registration.getMtctId(), registration.getTableId(),
                registration.getParticipantNo(), listener);
    }

    // ---- registrations ----

    public MtctRegistrationVo getRegistrationInfoForMtctTournament(int mtctId) {
        synchronized (lock) {
            return mtctRegistrations.get(mtctId);
        }
    }

    public MtctRegistrationVo getRegistrationInfoForMtctRankedTournament(int mtctId) {
        synchronized (lock) {
            return rankedMtctRegistrations.get(mtctId);
        }
    }

    public SngJpRegistrationVo getRegistrationInfoForSngJpTournament(int mtctId) {
        synchronized (lock) {
            return sngJpRegistrations.get(mtctId);
        }
    }

    /** The registrations behind getNumberOfActiveTournaments: tournaments, then SNG jackpots. */
    public List<TournamentRegistrationVo> getActiveRegistrations() {
        synchronized (lock) {
            List<TournamentRegistrationVo> active = new ArrayList<TournamentRegistrationVo>(mtctRegistrations.values());
            active.addAll(sngJpRegistrations.values());
            return active;
        }
    }

    /** Tournaments the user is registered in and still playing or waiting for. */
    public int getNumberOfActiveTournaments() {
        synchronized (lock) {
            return mtctRegistrations.size() + sngJpRegistrations.size();
        }
    }

    /**
     * The server's list of the user's registrations (after login or reconnect). Lobby data already
     * known for the same tournament is kept; the registrations still lacking it are returned.
     */
    public List<TournamentRegistrationVo> tournamentListReceived(List<TournamentRegistrationVo> registrations) {
        List<TournamentRegistrationVo> withoutLobbyData = new ArrayList<TournamentRegistrationVo>();
        synchronized (lock) {
            for (TournamentRegistrationVo reg : registrations) {
                MtctRegistrationVo mtct = reg.asMtct();
                if (mtct != null) {
                    MtctRegistrationVo known = mtctRegistrations.get(mtct.getMtctId());
                    if (known == null) {
                        known = rankedMtctRegistrations.get(mtct.getMtctId());
                    }
                    if (known != null && mtct.getLobbyData() == null) {
                        mtct.setLobbyData(known.getLobbyData());
                    }
                    if (mtct.getRank() != 0) {
                        mtctRegistrations.remove(mtct.getMtctId());
                        rankedMtctRegistrations.put(mtct.getMtctId(), mtct);
                    } else {
                        rankedMtctRegistrations.remove(mtct.getMtctId());
                        mtctRegistrations.put(mtct.getMtctId(), mtct);
                    }
                } else {
                    SngJpRegistrationVo sngJp = reg.asSngJp();
                    SngJpRegistrationVo known = sngJpRegistrations.get(sngJp.getMtctId());
                    if (known != null && sngJp.getLobbyData() == null) {
                        sngJp.setLobbyData(known.getLobbyData());
                    }
                    sngJpRegistrations.put(sngJp.getMtctId(), sngJp);
                }
                if (!reg.hasLobbyData()) {
                    withoutLobbyData.add(reg);
                }
            }
        }
        return withoutLobbyData;
    }

    public void tournamentRegisteredMtct(int mtctId, int participantNo, PGMtctLobbyEntry lobbyData, PokerGameMoneyType moneyType) {
        synchronized (lock) {
            MtctRegistrationVo reg = new MtctRegistrationVo(mtctId, participantNo, 0, MtctRegType.REGISTERED, 0);
            reg.setLobbyData(lobbyData);
            rankedMtctRegistrations.remove(mtctId);
            mtctRegistrations.put(mtctId, reg);
        }
        log.d("registered in mtct " + mtctId + " (" + moneyType + ")");
    }

    /**
     * The user got a seat in an SNG jackpot instance: the registration is kept and its table
     * opened; a registration made from the tournament lobby switches the table screen to it.
     */
    public void tournamentRegisteredSngJp(int sngJpId, int sngJpInstanceId, int tableId, PGSngJpLobbyEntry lobbyData,
                                          int participantNo, boolean fromTournamentLobby) {
        SngJpRegistrationVo reg = new SngJpRegistrationVo(participantNo, sngJpId, sngJpInstanceId, tableId, lobbyData, 0);
        synchronized (lock) {
            sngJpRegistrations.put(sngJpInstanceId, reg);
        }
        appContext.sessionState().gameManager().openSngJpTable(reg, fromTournamentLobby);
    }

    public void tournamentUnregistered(int mtctId) {
        synchronized (lock) {
            mtctRegistrations.remove(mtctId);
        }
    }

    public void tournamentUnregisteredSngJp(int sngJpInstanceId) {
        synchronized (lock) {
            sngJpRegistrations.remove(sngJpInstanceId);
        }
    }

    /** The user finished the tournament at the given place. */
    public void tournamentWasRanked(int mtctId, int rank) {
        synchronized (lock) {
            MtctRegistrationVo reg = mtctRegistrations.remove(mtctId);
            if (reg == null) {
                reg = rankedMtctRegistrations.get(mtctId);
            }
            if (reg != null) {
                reg.setRank(rank);
                rankedMtctRegistrations.put(mtctId, reg);
            }
            SngJpRegistrationVo sngJp = sngJpRegistrations.remove(mtctId);
            if (sngJp != null) {
                sngJp.setRank(rank);
            }
        }
    }

    /** As tournamentWasRanked; the qualified chips reported with the rank are not kept. */
    public void tournamentWasRanked(int mtctId, int rank, long qualifiedChips) {
        tournamentWasRanked(mtctId, rank);
    }

    /**
     * A tournament message that answers none of the user's requests (e.g. the tournament was
     * cancelled): it is shown to the user.
     */
    public void tournamentNotificationReceived(int mtctId, final PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
        log.d("tournament notification for " + mtctId);
        if (messageBundle == null || messageBundle.errorMessage == null) {
            return;
        }
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogPresenter presenter = errorMessageBuilder.makePresenterForMessage(messageBundle.errorMessageTitle, messageBundle);
                if (presenter != null) {
                    DialogManager.showGlobalPresenter(presenter);
                }
            }
        });
    }

    // ---- refresh after reconnect ----

    /**
     * Asks the server again for the lobby data of every tournament the user is in, and where the
     * user sits in the ones he still plays; finished or cancelled tournaments are closed and moved
     * tables opened. The listener hears once all answers are in.
     */
    public PGTournamentRefreshDataHelper refreshTournamentData(PGTournamentRefreshDataHelper.Listener listener) {
        PGTournamentRefreshDataHelper helper = new PGTournamentRefreshDataHelper(appContext.sessionState().gameManager(), listener);
        Set<Integer> mtctIds = new HashSet<Integer>();
        Set<Integer> sngJpIds = new HashSet<Integer>();
        HashMap<Integer, Object> tableRefs = new HashMap<Integer, Object>();
        String screenName = appContext.sessionState().serverUserProfile() != null
                ? appContext.sessionState().serverUserProfile().getScreenName() : null;
        synchronized (lock) {
            for (MtctRegistrationVo reg : mtctRegistrations.values()) {
                mtctIds.add(reg.getMtctId());
                PGMtctLobbyEntry lobbyData = reg.getLobbyData();
                if (lobbyData != null && screenName != null) {
                    Object ref = findTournamentTableHelper.searchPlayerOnTable(screenName, ToolBox.toDomain(lobbyData.getMoneyType()),
                            reg.getMtctId(), lobbyData.getMtctCategory(), helper);
                    if (ref != null) {
                        tableRefs.put(reg.getMtctId(), ref);
                    }
                }
            }
            for (SngJpRegistrationVo reg : sngJpRegistrations.values()) {
                sngJpIds.add(reg.getMtctId());
            }
        }
        Object infoRef = null;
        if (!mtctIds.isEmpty() || !sngJpIds.isEmpty()) {
            infoRef = tournamentInfoGetter.requestInfoBroadcast(mtctIds, sngJpIds, helper);
        }
        helper.arm(infoRef, tableRefs);
        return helper;
    }
}
