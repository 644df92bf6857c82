/*
 * Restores a player's game session from server messages. It handles the tables the player was
 * seated at, fast-forward pools, tournament registrations with their ranks, and moves to a new
 * tournament table. Cash tables and tournaments whose lobby data is known are handed to
 * GamesManager. Tournament tables whose lobby data is missing go to two restore helpers, which get
 * their data first. Both helpers share this component's lock, which onMoveToTable holds while
 * cancelling their pending work. connectionRestored starts a tournament-data refresh and keeps
 * only the newest refresh helper.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.pg.session.restore.PGRestoreMtctTableFromGtsHelper;
import com.zenrino.poker.pg.session.restore.PGRestoreMtctTableFromRegistrationHelper;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.pg.session.vo.RestoreMtctTableVo;
import com.zenrino.poker.pg.session.vo.SngJpRegistrationVo;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;

import common.StringEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messages.CurrentPlayerMTCTRegistrations;
import messages.GameTableStatus;
import messages.JoinTable;
import messages.MoveToTable;
import messages.PrevPlayingFastPokerPools;
import messages.PrevPlayingGTs;
import messages.RequestLeaveTable;
import messages.TournamentRegisteredPlayerInfo;

/**
 * @see TournamentsManager
 * @see GamesManager
 */
public class PGGameSessionRestoreComponent extends BaseMessagesHandler implements IComponent, PGTournamentRefreshDataHelper.Listener {

    /**
     * Also serves as the logger tag.
     */
    public static final String NAME = "PGGameSessionRestoreComponent";

    /**
     * Set by connectionRestored; cleared only when that same helper reports that it has finished.
     */
    private PGTournamentRefreshDataHelper tournamentsRefreshHelper;

    private final LoggerD.Log log = LoggerD.getLogger(NAME);

    private final AppContext appContext;
    private final GamesManager gamesManager;
    private final TournamentsManager tournamentsManager;
    /**
     * Passed to both restore helpers and held here while cancelling their work for a tournament.
     */
    private final Object lock;
    private final PGRestoreMtctTableFromGtsHelper restoreMtctTableFromGts;
    private final PGRestoreMtctTableFromRegistrationHelper restoreMtctTableFromReg;

    // ------------------------------------------------------------------
    // ------------------------------------------------------------------

    public PGGameSessionRestoreComponent(AppContext appContext_) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext_;
        this.gamesManager = appContext_.sessionState().gameManager();
        this.tournamentsManager = appContext_.sessionState().tournamentsManager();
        this.lock = new Object();
        this.restoreMtctTableFromGts = new PGRestoreMtctTableFromGtsHelper(appContext, lock);
        this.restoreMtctTableFromReg = new PGRestoreMtctTableFromRegistrationHelper(appContext, lock);

        appContext_.sessionState().backend().registerMessageHandler(this);
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String reasonMessage) {
    }

    // ------------------------------------------------------------------
    // ------------------------------------------------------------------

    @MessageHandlerTag
    protected void onPrevPlayingGTs(PrevPlayingGTs msg) {

        log.d("message onPrevPlayingGTs received " + msg);

        // Holds the cash-table infos built by PokerConverterUtils; it is declared without a type
        // argument.
        final List cashGamesToRestore = new ArrayList<>();
        final List<RestoreMtctTableVo> tournamentsToOpenTable = new ArrayList<>();
        final List<SngJpRegistrationVo> sngJpToOpenTable = new ArrayList<>();
        final List<GameTableStatus> unknownTournaments = new ArrayList<>();

        List<GameTableStatus> gtList = msg.getGtList();
        for (GameTableStatus gts : gtList) {
            // A table with mtctId 0 but a non-zero tourney game status passes neither check and is
            // skipped.
            if (isCashGame(gts)){
                if (shouldKeepCashGame(gts)) {
                    PokerGameMoneyType domain;
                    if (gts.getTableTypeId() == 0) {
                        domain = PokerGameMoneyType.REAL;
                    } else {
                        domain = PokerGameMoneyType.PLAY;
                    }
                    cashGamesToRestore.add(PokerConverterUtils.toCashTableInfo(gts));
                } else {
                    // Cash tables whose game type is not kept are left on the server rather than
                    // restored.
                    dropTable(gts);
                }
            } else if (isTournament(gts)) {
                // Category 3 tables are restored only when their registration and lobby data are
                // already known; unlike other tournaments, they are never sent to the helper.
                if (gts.getTournamentCategory() == 3) {
                    int mtctId = gts.getMtctId();
                    SngJpRegistrationVo reg = tournamentsManager.getRegistrationInfoForSngJpTournament(mtctId);
                    if (reg != null && reg.getLobbyData() != null) {
                        sngJpToOpenTable.add(reg);
                    }
                } else {
                    int mtctId = gts.getMtctId();
                    MtctRegistrationVo reg = tournamentsManager.getRegistrationInfoForMtctTournament(mtctId);
                    if (reg != null && reg.getLobbyData() != null) {
                        tournamentsToOpenTable.add(new RestoreMtctTableVo(reg.getLobbyData(), gts.getTableId()));
                    } else {
                        // Tournaments without known lobby data are collected and passed to the
                        // helper that finds their data before opening a table.
                        unknownTournaments.add(gts);
                    }
                }
            }
        }

        log.d("message onPrevPlayingGTs received cashGamesToRestore "+ cashGamesToRestore.size()+" " +
                "tournamentsToOpenTable "+ tournamentsToOpenTable.size()+" " +
                "sngJpToOpenTable "+ sngJpToOpenTable.size()+" " +
                "unknownTournaments "+ unknownTournaments.size());

        // restoreTables runs when there is a cash table, a tournament table or a category 3 table.
        if (!cashGamesToRestore.isEmpty() || !tournamentsToOpenTable.isEmpty() || !sngJpToOpenTable.isEmpty()) {
            gamesManager.restoreTables(cashGamesToRestore, tournamentsToOpenTable, sngJpToOpenTable);
        }

        if (!unknownTournaments.isEmpty()) {
            restoreMtctTableFromGts.restoreMtctTablesWithoutLobbyData(unknownTournaments);
        }
    }

    @MessageHandlerTag
    protected void onPrevPlayingFastPokerPools(PrevPlayingFastPokerPools msg) {
        PoolTableInfo pool = PokerConverterUtils.toPoolTableInfo(msg);
        // The pool is restored only when at least one entry id exists; the avatar image, when
        // present, is passed as the photo URL.
        if (msg.getEntryIds() != null && !msg.getEntryIds().isEmpty()) {
            List<Integer> entryIds = msg.getEntryIds();

            String photoUrl = null;
            if (msg.getPlayerStatus() != null && msg.getPlayerStatus().getAvatarImage() != null) {
                photoUrl = msg.getPlayerStatus().getAvatarImage();
            }

            gamesManager.restoreFastForwardPool(pool, entryIds, false, photoUrl);
        }
    }


    private boolean isCashGame(GameTableStatus gts) {
        return gts.getMtctId() == 0 && gts.getTourneyGameStatus() == 0;
    }

    private boolean isTournament(GameTableStatus gts) {
        return gts.getMtctId() != 0;
    }


    private boolean shouldKeepCashGame(GameTableStatus gts) {
        // Only game type ids 0, 1, 2 and 7 are kept; any other id makes the table be dropped.
        return gts.getGameTypeId() == 0 || gts.getGameTypeId() == 2 || gts.getGameTypeId() == 1 || gts.getGameTypeId() == 7;
    }


    private void dropTable(GameTableStatus gts) {
        IPGPokerBackend.Domain domain;
        // Table type 0 uses the Real domain and any other type uses Play.
        if (gts.getTableTypeId() == 0) {
            domain = IPGPokerBackend.Domain.Real;
        } else {
            domain = IPGPokerBackend.Domain.Play;
        }

        JoinTable joinTable = new JoinTable();
        joinTable.setReqServerPeerId(gts.getTableId());
        // A join request is sent to the table's server peer, followed by a leave request on the
        // same domain.
        send(joinTable, domain);

        RequestLeaveTable leaveTableRequest = new RequestLeaveTable();
        leaveTableRequest.setReqServerPeerId(gts.getTableId());
        send(leaveTableRequest, domain);
    }

    @MessageHandlerTag
    protected void onCurrentPlayerMTCTRegistrations(CurrentPlayerMTCTRegistrations msg) {
        List<TournamentRegisteredPlayerInfo> registartions = msg.getRegistredMtcts();
        List<Integer> unregisteredMtcts = msg.getUnregisteredMtcts();
        final List<TournamentRegistrationVo> regList = new ArrayList<>();
        final Map<Integer, TournamentRegistrationVo> mtctRegMap = new HashMap<>();
        final Map<Integer, Integer> sngJpRanks = new HashMap<>();
        final Map<Integer, Integer> mtctRanks = new HashMap<>();

        for(TournamentRegisteredPlayerInfo info : registartions) {
            MtctCategory category = PGPokerData.fromServer(info.getTournamentCategory(), MtctCategory.class);

            // A ranked SNG JP entry is recorded only as a rank and never becomes a registration;
            // an unranked one becomes a registration with null as its fifth argument.
            if (category == MtctCategory.SNG_JP) {
                int mtctId = info.getMtctId();
                if (info.getRank() != 0) {
                    sngJpRanks.put(mtctId, info.getRank());
                } else {
                    regList.add(new SngJpRegistrationVo(info.getParticipantNo(), info.getSngJackpotId(), mtctId, info.getTableId(), null, info.getRank()));
                }
                continue;
            }

            TournamentRegistrationVo reg = mtctRegMap.get(info.getMtctId());
            // Entries are merged per mtctId, and a later entry replaces the stored one only while
            // the stored one has a non-zero rank. For example, ranks 3 then 0 for the same id
            // leave rank 0 stored, while ranks 0 then 3 keep the first entry.
            if (reg == null || reg.getRank() != 0) { //worst case is if there are multiple treg with rank!=0 but all are processed
                MtctRegType regType = PGPokerData.fromServer(info.getRegType(), MtctRegType.class);

                MtctRegistrationVo mtctRegistrationVo = new MtctRegistrationVo(info.getMtctId(), info.getParticipantNo(),
                                                                               info.getRank(), regType, info.getQualifiedChips());
                mtctRegMap.put(info.getMtctId(), mtctRegistrationVo);
            }
        }

        // All merged tournament registrations, ranked ones included, are passed to
        // tournamentListReceived together with the unranked SNG JP entries.
        regList.addAll(mtctRegMap.values());

        for(TournamentRegistrationVo reg : mtctRegMap.values()) {
            if (reg.getRank() != 0) {
                mtctRanks.put(reg.asMtct().getMtctId(), reg.getRank());
                // Each ranked tournament is reported to TournamentsManager one by one;
                // GamesManager receives all ranks in a single call below.
                tournamentsManager.tournamentWasRanked(reg.asMtct().getMtctId(), reg.getRank());
            }
        }

        if (!mtctRanks.isEmpty() || !sngJpRanks.isEmpty()) {
            gamesManager.tournamentsWereRanked(mtctRanks, sngJpRanks);
        }


        if (!regList.isEmpty()) {
            // The returned registrations lack lobby data, and the restore helper handles them.
            List<TournamentRegistrationVo> regWithNoLobbyData = tournamentsManager.tournamentListReceived(regList);

            restoreMtctTableFromReg.restoreMtctTablesWithRegistration(regWithNoLobbyData);
        }

        // Unregistrations are reported last, after the registrations and ranks have been handled.
        for (Integer unregisteredMtct : unregisteredMtcts) {
            tournamentsManager.tournamentUnregistered(unregisteredMtct);
        }
    }

    @MessageHandlerTag
    protected void onMoveToTable(MoveToTable msg) {
        GameTableStatus gts = msg.getGts();
        final int mtctId = gts.getMtctId();
        final int tableId = gts.getTableId();
        MtctRegistrationVo reg = tournamentsManager.getRegistrationInfoForMtctTournament(mtctId);
        if (reg != null && reg.getLobbyData() != null) {

            synchronized (lock) {
                // Pending restores for this tournament in both helpers are cancelled under the
                // shared lock, so only this move opens the table.
                restoreMtctTableFromGts.cancelForMtct(mtctId);
                restoreMtctTableFromReg.cancelForMtct(mtctId);
            }

            LoggerD.d("Android35 onMoveToTable seat data :" + msg.getGts().getMaxNoOfSeats());

            // Uses the seat count of the new table for the lobby data before the move.
            reg.getLobbyData().setTableSeatCount(msg.getGts().getMaxNoOfSeats());

            StringEx movedToTableMessage = msg.getText();
            StringExResolver movedToTableMessageResolver = appContext.sessionState().backendDataState().stringExResolverMtct();
            String movedToTableMessageResolved = null;
            // When the message has no text, null is passed to moveMtctToTable.
            if(movedToTableMessage != null) {
                movedToTableMessageResolved = StringExUtils.makeString(movedToTableMessage, movedToTableMessageResolver);
            }
            gamesManager.moveMtctToTable(mtctId, reg.getLobbyData(), tableId, movedToTableMessageResolved, false);

        } else {
            // Without lobby data, the single table goes through the same lookup path as the
            // unknown tournaments in onPrevPlayingGTs.
            List<GameTableStatus> movedTables = new ArrayList<>();
            movedTables.add(msg.getGts());
            restoreMtctTableFromGts.restoreMtctTablesWithoutLobbyData(movedTables);
        }
    }


    // ------------------------------------------------------------------

    @Override
    public void connectionRestored() {
        tournamentsRefreshHelper = tournamentsManager.refreshTournamentData(this);
    }

    // ------------------------------------------------------------------

    @Override
    public void onTournamentRefreshDataFinished(PGTournamentRefreshDataHelper helper) {
        // A finish notice from an older refresh does not clear the reference to the newer one.
        if (tournamentsRefreshHelper==helper) {
            tournamentsRefreshHelper = null;
        }
    }
}
