/*
 * Keeps the cash-table rows of one domain in a map keyed by table info id, fed by three server
 * messages: the list response, delta updates and per-row count updates. The list response and the
 * delta both go through applyInfos and store the server's snapshot time, which buildRequest sends
 * with every subscribe and unsubscribe. Each change to the map or the snapshot happens under the
 * base class's lock and ends in prepareUIUpdate. deliverUiUpdate copies the rows and the listener
 * under the lock and calls the listener outside it.
 */
package com.zenrino.lobby.ring.model;

import com.zenrino.lobby.common.pg.PGBaseLobbyImpl;
import com.zenrino.lobby.common.pg.PGListenerLobbyImpl;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.vo.CashGameType;
import com.zenrino.poker.vo.GameSpeed;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.poker.vo.ProtectionLevelType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import messages.LSDeletedTableInfoDetails;
import messages.LSTableInfoDeltaUpdate;
import messages.LSTableInfoDetails;
import messages.LSTableInfoUpdate;
import messages.RequestLobbyUpdate;
import messages.ResponseTableInfoDetailsList;

/**
 * Keeps the cash-table lobby of one domain up to date: subscribes with RequestLobbyUpdate (sending
 * the last table-info snapshot time, so the server sends only what changed), takes the table
 * infos (one lobby row per stake: its game, blinds, buy-ins, and how many tables and players it
 * has) and their changes, and hands the rows to the listener on the main thread after each
 * change. Tournament table infos are not rows of this lobby.
 */
public class PGPokerRingLobbyImpl extends PGListenerLobbyImpl<PGPokerRingLobbyImpl.Listener> {

    public interface Listener extends PGBaseLobbyImpl.BaseLobbyListener {
        void ringLobbyWasUpdated(List<PGRingLobbyTableEntry> entries);
    }

    /**
     * A LinkedHashMap keeps first-insertion order. A re-sent info replaces its row in place: it
     * keeps its position, but counts set by onTableInfoUpdate give way to those in the details.
     */
    private final Map<Integer, PGRingLobbyTableEntry> entries = new LinkedHashMap<Integer, PGRingLobbyTableEntry>();
    /**
     * Stays 0 until the first list response or delta arrives. stopUpdate does not reset it, so a
     * later startUpdate sends the time last received before the stop.
     */
    private long snapshotTimeInNanos;

    public PGPokerRingLobbyImpl(IPGPokerBackend.Domain domain) {
        super(domain, 0);
    }

    public void startUpdate(Listener listener) {
        synchronized (lock) {
            this.listener = listener;
        }
        // Rows kept from before a stop are shown at once, and the subscribe that follows carries
        // the stored snapshot time.
        if (!entries.isEmpty()) {
            prepareUIUpdate();
        }
        subscribeForUpdate();
    }

    public void stopUpdate() {
        synchronized (lock) {
            // The listener is cleared before the inactive request goes out, so rows from messages
            // that still arrive reach no one.
            listener = null;
        }
        send(buildRequest(false));
    }

    @Override
    protected void subscribeForUpdate() {
        send(buildRequest(true));
    }

    private RequestLobbyUpdate buildRequest(boolean active) {
        RequestLobbyUpdate request = new RequestLobbyUpdate();
        request.setActive(active);
        // Read under the lock because the list and delta handlers write it under the same lock.
        synchronized (lock) {
            request.setTableInfoSnapShotTimeInNanos(snapshotTimeInNanos);
        }
        return request;
    }

    @Override
    protected void deliverUiUpdate() {
        Listener current;
        List<PGRingLobbyTableEntry> rows;
        synchronized (lock) {
            current = listener;
            rows = new ArrayList<PGRingLobbyTableEntry>(entries.values());
        }
        if (current != null && !isUpdateSuspended()) {
            current.ringLobbyWasUpdated(rows);
        }
    }

    /** The whole list (fullUpdate) or the infos added, changed and deleted since the last one. */
    @MessageHandlerTag
    public void onResponseTableInfoDetailsList(ResponseTableInfoDetailsList response) {
        synchronized (lock) {
            // A full update empties the map before applying, so infos missing from it disappear. A
            // delta never clears the map.
            if (response.getFullUpdate()) {
                entries.clear();
            }
            applyInfos(response.getTableInfos(), response.getDeletedTableInfos());
            // Set inside the same lock as the infos, so a request built by buildRequest carries a
            // snapshot time that matches the rows in the map.
            snapshotTimeInNanos = response.getSnapShotTimeInNanos();
        }
        prepareUIUpdate();
    }

    @MessageHandlerTag
    public void onTableInfoDeltaUpdate(LSTableInfoDeltaUpdate update) {
        synchronized (lock) {
            applyInfos(update.getTableInfos(), update.getDeletedTableInfos());
            // A delta moves the snapshot time forward the same way a list response does.
            snapshotTimeInNanos = update.getSnapShotInNanos();
        }
        prepareUIUpdate();
    }

    /** New table and player counts of one row. */
    @MessageHandlerTag
    public void onTableInfoUpdate(LSTableInfoUpdate update) {
        synchronized (lock) {
            PGRingLobbyTableEntry entry = entries.get(update.getTableInfoId());
            // Counts for an id not in the map are dropped, not kept for later.
            if (entry == null) {
                return;
            }
            entry.totalNoOfTables = update.getTableCount();
            entry.totalPlayerCount = update.getPlayerCount();
        }
        prepareUIUpdate();
    }

    private void applyInfos(List<?> infos, List<?> deleted) {
        if (infos != null) {
            for (Object info : infos) {
                LSTableInfoDetails details = (LSTableInfoDetails) info;
                // Only these two amounts are tested, so an info with both at 0 is kept as a cash
                // row. A skipped info also leaves an existing row with the same id in place.
                if (details.getTourneyBuyIn() != 0 || details.getTourneyEntryFee() != 0) {
                    continue;
                }
                entries.put(details.getTableInfoId(), toRingEntry(details, moneyType()));
            }
        }
        // Deletions run after additions, so an id named in both lists is removed.
        if (deleted != null) {
            for (Object info : deleted) {
                entries.remove(((LSDeletedTableInfoDetails) info).getTableInfoId());
            }
        }
    }

    /**
     * The Play domain maps to PLAY money, and every other domain to REAL.
     */
    private PokerGameMoneyType moneyType() {
        return domain == IPGPokerBackend.Domain.Play ? PokerGameMoneyType.PLAY : PokerGameMoneyType.REAL;
    }

    /** One lobby row from a table info; the row keeps the table info as the table to join. */
    public static PGRingLobbyTableEntry toRingEntry(LSTableInfoDetails details, PokerGameMoneyType moneyType) {
        BaseTableSpec spec = new BaseTableSpec();
        spec.pokerType = PGPokerData.fromServer(details.getGameTypeId(), PokerGameType.class);
        spec.limitType = PGPokerData.fromServer(details.getTableLimitType(), PokerBettingLimitType.class);
        spec.moneyType = moneyType;
        spec.currencyCode = details.getGameCurrency();
        spec.smallBlind = details.getSmallBlind();
        spec.bigBlind = details.getBigBlind();
        spec.ante = details.getAnte();
        spec.anteCashAmount = details.getAnteCashAmount();
        spec.tableSeatCount = details.getMaxNoOfSeats();
        spec.subLiquidityType = details.getSubLiquidityType();
        spec.restrictedRoomId = details.getRestrictedRoomId();
        spec.stakesLowerLimit = details.getStakesLowerLimit();
        spec.stakesUpperLimit = details.getStakesUpperLimit();
        spec.protectionLevelType = PGPokerData.fromServer(details.getProtectionLevel(), ProtectionLevelType.class);
        // The table info names no speed: a lobby cash table plays at standard speed.
        spec.speedType = PokerGameSpeedType.STANDARD;

        CashTableInfo template = new CashTableInfo();
        template.tableId = details.getTableInfoId();
        template.name = details.getName();
        template.spec = spec;
        template.minBuyInAmount = details.getMinBuyInAmount();
        template.maxBuyInAmount = details.getMaxBuyInAmount();
        template.tableProfileType = details.getTableProfileType();
        template.groupingDisabled = details.getGroupingDisbaled();
        template.isRealNameDisplay = details.getRealNameTable();
        template.clubId = details.getClubId();

        PGRingLobbyTableEntry entry = new PGRingLobbyTableEntry();
        entry.template = template;
        entry.moneyType = moneyType;
        entry.gameCurrencyCode = spec.currencyCode;
        entry.pokerGameType = spec.pokerType;
        entry.limitType = spec.limitType;
        // Only fast-forward pool infos get a speed; all others leave gameSpeed null.
        entry.gameSpeed = details.getFfPool() ? GameSpeed.FF_GAME : null;
        entry.smallBlind = spec.smallBlind;
        entry.bigBlind = spec.bigBlind;
        entry.stakesLowerLimit = details.getStakesLowerLimit();
        entry.stakesUpperLimit = details.getStakesUpperLimit();
        // The cash ante wins when it is positive; otherwise the plain ante is used. For example,
        // anteCashAmount 0 and ante 5 give 5.
        entry.anteAmount = details.getAnteCashAmount() > 0 ? details.getAnteCashAmount() : details.getAnte();
        entry.minBuyIn = template.minBuyInAmount;
        entry.maxBuyIn = template.maxBuyInAmount;
        entry.tableSeatCount = spec.tableSeatCount;
        entry.totalPlayerCount = details.getPlayersCount();
        entry.totalNoOfTables = details.getTablesCount();
        entry.subLiquidityType = spec.subLiquidityType;
        // Real-name is tested first, so a real-name table with feed order 3 is REAL_NAME.
        // Otherwise only a positive feed order gives FEATURED_GAME, and 0 or less gives REGULAR.
        entry.gameType = details.getRealNameTable() ? CashGameType.REAL_NAME
                : details.getFeaturedTableFeedOrder() > 0 ? CashGameType.FEATURED_GAME : CashGameType.REGULAR;
        return entry;
    }
}
