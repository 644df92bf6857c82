/*
 * Keeps the club tables and their stakes in step with the server by folding full and delta
 * messages into shared maps, then rebuilds the rows. startUpdate stores the listener and a copy of
 * the club ids under the lock, then sends an active request. Each of the four message handlers
 * changes stakes, tables or snapshots under the same lock and then calls prepareUIUpdate.
 * deliverUiUpdate joins each table to its stake by table info id. Club data only counts once
 * startUpdate has set the club ids, because the table handlers drop tabs that are not among them.
 */
package com.zenrino.lobby.home_games.model;

import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.common.pg.PGBaseLobbyImpl;
import com.zenrino.lobby.common.pg.PGListenerLobbyImpl;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.home_games.vo.UserClubs;
import com.zenrino.lobby.ring.model.PGPokerRingLobbyImpl;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.vo.PokerGameMoneyType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import messages.LSDeletedTableDetails;
import messages.LSDeletedTableInfoDetails;
import messages.LSTabIdLastUpdatedTime;
import messages.LSTabIdTableDetails;
import messages.LSTableDetails;
import messages.LSTableDetailsDeltaUpdate;
import messages.LSTableInfoDeltaUpdate;
import messages.LSTableInfoDetails;
import messages.RequestLobbyUpdate;
import messages.ResponseTableDetailsList;
import messages.ResponseTableInfoDetailsList;

/**
 * Keeps the tables of the user's clubs up to date: subscribes with RequestLobbyUpdate to the
 * table infos (stakes) and to the tables of each club (one tab per club id), and hands the
 * listener one row per club table whose stake is known, on the main thread after each change.
 */
public class PGPokerHomeGamesLobbyImpl extends PGListenerLobbyImpl<PGPokerHomeGamesLobbyImpl.Listener> {

    public interface Listener extends PGBaseLobbyImpl.BaseLobbyListener {
        void homeGameLobbyWasUpdated(List<PGHomeGameLobbyTableEntry> lobbyEntries);
    }

    /**
     * Pairs a table's details with the club whose tab reported it, because the table map is keyed
     * by table id alone and each row needs the club id and club name.
     */
    private static class ClubTable {
        final int clubId;
        final LSTableDetails details;

        ClubTable(int clubId, LSTableDetails details) {
            this.clubId = clubId;
            this.details = details;
        }
    }

    /**
     * Club id to club, held as given and read only for club names; when it is null every row gets
     * a null club name.
     */
    private final HashMap<Integer, UserClubs> clubsMap;
    /**
     * Stakes keyed by table info id; a table gets a row only while its table info id is present
     * here.
     */
    private final Map<Integer, PGRingLobbyTableEntry> stakes = new HashMap<Integer, PGRingLobbyTableEntry>();
    /**
     * Tables keyed by table id; the LinkedHashMap delivers rows in first-seen order, and putting
     * an existing key again keeps its place.
     */
    private final Map<Integer, ClubTable> tables = new LinkedHashMap<Integer, ClubTable>();
    /**
     * Last snapshot time per club tab, sent back in every request; a club with no entry yet is
     * sent as 0.
     */
    private final Map<Integer, Long> clubSnapshots = new HashMap<Integer, Long>();
    private final StringExResolver nameResolver = StringExResolver.ResourceResolver();
    /**
     * Table info snapshot echoed in each request; it is 0 until the first stake message arrives.
     */
    private long tableInfoSnapshot;
    private List<Integer> clubIds = new ArrayList<Integer>();

    public PGPokerHomeGamesLobbyImpl(IPGPokerBackend.Domain domain, HashMap<Integer, UserClubs> clubsMap) {
        super(domain, 0);
        this.clubsMap = clubsMap;
    }

    /**
     * The ids are copied, so later changes to the caller's list leave the subscription unchanged;
     * both fields are set before the request goes out, so early responses find them.
     */
    public void startUpdate(List<Integer> clubIds, Listener listener) {
        synchronized (lock) {
            this.listener = listener;
            this.clubIds = new ArrayList<Integer>(clubIds);
        }
        subscribeForUpdate();
    }

    /**
     * Clearing the listener stops row delivery; stakes, tables and snapshots are kept, so the
     * inactive request and any later startUpdate still carry the stored snapshots.
     */
    public void stopUpdate() {
        synchronized (lock) {
            listener = null;
        }
        send(buildRequest(false));
    }

    @Override
    protected void subscribeForUpdate() {
        send(buildRequest(true));
    }

    /**
     * Example: with club ids [5, 7] and only club 5 answered at time T, the tab list is [(5, T),
     * (7, 0)].
     */
    private RequestLobbyUpdate buildRequest(boolean active) {
        RequestLobbyUpdate request = new RequestLobbyUpdate();
        request.setActive(active);
        ArrayList<LSTabIdLastUpdatedTime> snapshots = new ArrayList<LSTabIdLastUpdatedTime>();
        synchronized (lock) {
            request.setTableInfoSnapShotTimeInNanos(tableInfoSnapshot);
            for (Integer clubId : clubIds) {
                Long snapshot = clubSnapshots.get(clubId);
                snapshots.add(new LSTabIdLastUpdatedTime(clubId, snapshot != null ? snapshot : 0L));
            }
        }
        request.setTabSnapshotTimeInNanosList(snapshots);
        return request;
    }

    /**
     * Rows are built under the lock, but the listener is called after it is released, so the
     * callback never runs while the lock is held.
     */
    @Override
    protected void deliverUiUpdate() {
        Listener current;
        ArrayList<PGHomeGameLobbyTableEntry> rows = new ArrayList<PGHomeGameLobbyTableEntry>();
        synchronized (lock) {
            current = listener;
            for (Map.Entry<Integer, ClubTable> table : tables.entrySet()) {
                // A table whose table info has not arrived, or has been deleted, gets no row until
                // the stake is known.
                PGRingLobbyTableEntry stake = stakes.get(table.getValue().details.getTableInfoId());
                if (stake != null) {
                    rows.add(toHomeGameEntry(stake, table.getValue()));
                }
            }
        }
        // Rows built while updates are suspended are discarded, not queued.
        if (current != null && !isUpdateSuspended()) {
            current.homeGameLobbyWasUpdated(rows);
        }
    }

    private PGHomeGameLobbyTableEntry toHomeGameEntry(PGRingLobbyTableEntry stake, ClubTable table) {
        PGHomeGameLobbyTableEntry entry = new PGHomeGameLobbyTableEntry();
        entry.moneyType = stake.moneyType;
        entry.gameCurrencyCode = stake.gameCurrencyCode;
        entry.pokerGameType = stake.pokerGameType;
        entry.limitType = stake.limitType;
        entry.gameSpeed = stake.gameSpeed;
        entry.smallBlind = stake.smallBlind;
        entry.bigBlind = stake.bigBlind;
        entry.stakesLowerLimit = stake.stakesLowerLimit;
        entry.stakesUpperLimit = stake.stakesUpperLimit;
        entry.anteAmount = stake.anteAmount;
        entry.minBuyIn = stake.minBuyIn;
        entry.maxBuyIn = stake.maxBuyIn;
        entry.tableSeatCount = stake.tableSeatCount;
        entry.totalPlayerCount = stake.totalPlayerCount;
        entry.totalNoOfTables = stake.totalNoOfTables;
        entry.gameType = stake.gameType;
        entry.gameSpeedType = stake.gameSpeedType;
        entry.subLiquidityType = stake.subLiquidityType;
        entry.template = stake.template;
        entry.tableId = table.details.getTableId();
        // The name is resolved to a string only when present; a missing name stays null.
        entry.tableName = table.details.getTableName() != null ? StringExUtils.makeString(table.details.getTableName(), nameResolver) : null;
        entry.playerCount = table.details.getPlayerCount();
        entry.clubId = table.clubId;
        UserClubs club = clubsMap != null ? clubsMap.get(table.clubId) : null;
        entry.clubName = club != null ? club.getClubName() : null;
        return entry;
    }

    /**
     * The Play domain maps to PLAY money and every other domain maps to REAL.
     */
    private PokerGameMoneyType moneyType() {
        return domain == IPGPokerBackend.Domain.Play ? PokerGameMoneyType.PLAY : PokerGameMoneyType.REAL;
    }

    /** The stakes (all of them, or those changed since the last snapshot). */
    @MessageHandlerTag
    public void onResponseTableInfoDetailsList(ResponseTableInfoDetailsList response) {
        synchronized (lock) {
            // A full update empties the stakes first, so any stake missing from it is gone
            // afterwards.
            if (response.getFullUpdate()) {
                stakes.clear();
            }
            applyStakes(response.getTableInfos(), response.getDeletedTableInfos());
            tableInfoSnapshot = response.getSnapShotTimeInNanos();
        }
        prepareUIUpdate();
    }

    @MessageHandlerTag
    public void onTableInfoDeltaUpdate(LSTableInfoDeltaUpdate update) {
        synchronized (lock) {
            applyStakes(update.getTableInfos(), update.getDeletedTableInfos());
            tableInfoSnapshot = update.getSnapShotInNanos();
        }
        prepareUIUpdate();
    }

    /**
     * Additions are applied before deletions, so an id listed in both ends up removed.
     */
    private void applyStakes(List<?> infos, List<?> deleted) {
        if (infos != null) {
            for (Object info : infos) {
                LSTableInfoDetails details = (LSTableInfoDetails) info;
                stakes.put(details.getTableInfoId(), PGPokerRingLobbyImpl.toRingEntry(details, moneyType()));
            }
        }
        if (deleted != null) {
            for (Object info : deleted) {
                stakes.remove(((LSDeletedTableInfoDetails) info).getTableInfoId());
            }
        }
    }

    /** The tables of each subscribed club (tab). A full update replaces the club's tables. */
    @MessageHandlerTag
    public void onResponseTableDetailsList(ResponseTableDetailsList response) {
        synchronized (lock) {
            Map details = response.getTabIdTableDetailsMap();
            if (details == null) {
                return;
            }
            for (Object key : details.keySet()) {
                int clubId = (Integer) key;
                // Tabs of clubs outside the subscription are skipped, along with their snapshots.
                if (!clubIds.contains(clubId)) {
                    continue;
                }
                LSTabIdTableDetails clubTables = (LSTabIdTableDetails) details.get(key);
                clubSnapshots.put(clubId, clubTables.getSnapShotTimeInNanos());
                // A full update removes only this club's tables before applying the new list;
                // other clubs' tables stay.
                if (clubTables.getFullUpdate()) {
                    Iterator<ClubTable> it = tables.values().iterator();
                    while (it.hasNext()) {
                        if (it.next().clubId == clubId) {
                            it.remove();
                        }
                    }
                }
                applyTables(clubId, clubTables.getTables());
                // The deleted list goes through applyTables too, which removes entries of
                // LSDeletedTableDetails type and adds entries of LSTableDetails type.
                applyTables(clubId, clubTables.getDeletedTables());
            }
        }
        prepareUIUpdate();
    }

    @MessageHandlerTag
    public void onTableDetailsDeltaUpdate(LSTableDetailsDeltaUpdate update) {
        synchronized (lock) {
            // A delta for a tab that is not subscribed changes nothing and triggers no UI update.
            if (!clubIds.contains(update.getTabId())) {
                return;
            }
            clubSnapshots.put(update.getTabId(), update.getSnapShotTimeInNanos());
            applyTables(update.getTabId(), update.getDeltaEvents());
        }
        prepareUIUpdate();
    }

    /**
     * A null list is ignored. Putting a table again replaces its details and its club, and items
     * of any other type are skipped.
     */
    private void applyTables(int clubId, List<?> changes) {
        if (changes == null) {
            return;
        }
        for (Object change : changes) {
            if (change instanceof LSTableDetails) {
                LSTableDetails table = (LSTableDetails) change;
                tables.put(table.getTableId(), new ClubTable(clubId, table));
            } else if (change instanceof LSDeletedTableDetails) {
                tables.remove(((LSDeletedTableDetails) change).getTableId());
            }
        }
    }
}
