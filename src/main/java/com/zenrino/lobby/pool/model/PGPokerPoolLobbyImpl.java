/*
 * Keeps the fast-forward pools of one domain in a map keyed by pool id, fed by two server
 * messages: the pool list response, full or partial, and the player count of a single pool. Each
 * map change happens under the base class's lock and is followed by prepareUIUpdate.
 * deliverUiUpdate copies the rows and the listener under that lock and calls the listener outside
 * it. startUpdate and stopUpdate set or clear the listener and send an active or inactive
 * RequestLobbyUpdate.
 */
package com.zenrino.lobby.pool.model;

import com.zenrino.lobby.common.pg.PGBaseLobbyImpl;
import com.zenrino.lobby.common.pg.PGListenerLobbyImpl;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import messages.LSDeletedPoolInfoDetails;
import messages.LSPoolInfoDetails;
import messages.LSPoolPlayerCount;
import messages.RequestLobbyUpdate;
import messages.ResponsePoolInfoDetailsList;

/**
 * Keeps the fast-forward lobby of one domain up to date: subscribes with RequestLobbyUpdate, takes
 * the pools (game, blinds, buy-ins, seats) and their player counts, and hands the rows to the
 * listener on the main thread after each change.
 */
public class PGPokerPoolLobbyImpl extends PGListenerLobbyImpl<PGPokerPoolLobbyImpl.Listener> {

    public interface Listener extends PGBaseLobbyImpl.BaseLobbyListener {
        void poolLobbyWasUpdated(List<PGPoolLobbyEntry> entries);
    }

    /**
     * A LinkedHashMap keeps first-insertion order, so a pool updated in place keeps its position,
     * while a full update, which clears first, rebuilds the order from the response.
     */
    private final Map<Integer, PGPoolLobbyEntry> entries = new LinkedHashMap<Integer, PGPoolLobbyEntry>();

    public PGPokerPoolLobbyImpl(IPGPokerBackend.Domain domain) {
        super(domain, 0);
    }

    public void startUpdate(Listener listener) {
        synchronized (lock) {
            this.listener = listener;
        }
        // Rows left from an earlier session are shown at once, before the server answers the new
        // subscription.
        if (!entries.isEmpty()) {
            prepareUIUpdate();
        }
        subscribeForUpdate();
    }

    public void stopUpdate() {
        synchronized (lock) {
            // The listener is cleared before the inactive request goes out. Any message arriving
            // after this still updates the map, but its rows reach no one.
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
        return request;
    }

    @Override
    protected void deliverUiUpdate() {
        Listener current;
        List<PGPoolLobbyEntry> rows;
        synchronized (lock) {
            current = listener;
            // Copying under the lock lets the listener walk its list while later messages change
            // the map.
            rows = new ArrayList<PGPoolLobbyEntry>(entries.values());
        }
        // With no listener, or while updates are suspended, the copy is dropped; the map keeps the
        // data for the next delivery.
        if (current != null && !isUpdateSuspended()) {
            current.poolLobbyWasUpdated(rows);
        }
    }

    /** The whole list (fullUpdate) or the pools added, changed and deleted since the last one. */
    @MessageHandlerTag
    public void onResponsePoolInfoDetailsList(ResponsePoolInfoDetailsList response) {
        synchronized (lock) {
            if (response.getFullUpdate()) {
                // The full-update clear comes before the old-entry lookup, so after a full update
                // every pool starts without the count it had. Its row shows whatever toPoolEntry
                // leaves until the next LSPoolPlayerCount for that pool.
                entries.clear();
            }
            if (response.getPoolInfos() != null) {
                for (Object info : response.getPoolInfos()) {
                    LSPoolInfoDetails details = (LSPoolInfoDetails) info;
                    PGPoolLobbyEntry old = entries.get(details.getPoolId());
                    PGPoolLobbyEntry entry = toPoolEntry(details, moneyType());
                    // A partial update rebuilds the row from the new details but carries over the
                    // player count, which only LSPoolPlayerCount supplies.
                    if (old != null) {
                        entry.participantCount = old.participantCount;
                    }
                    entries.put(details.getPoolId(), entry);
                }
            }
            // Deletions are applied after additions, so a pool named in both lists of one response
            // ends up removed.
            if (response.getDeletedPoolInfos() != null) {
                for (Object info : response.getDeletedPoolInfos()) {
                    entries.remove(((LSDeletedPoolInfoDetails) info).getPoolId());
                }
            }
        }
        prepareUIUpdate();
    }

    @MessageHandlerTag
    public void onPoolPlayerCount(LSPoolPlayerCount count) {
        synchronized (lock) {
            PGPoolLobbyEntry entry = entries.get(count.getPoolId());
            // A count for a pool not yet in the map is dropped, not kept. That pool shows a count
            // only after a later count message arrives for it.
            if (entry == null) {
                return;
            }
            entry.participantCount = count.getPlayerCount();
        }
        prepareUIUpdate();
    }

    private PokerGameMoneyType moneyType() {
        // The Play domain maps to PLAY money, and every other domain to REAL.
        return domain == IPGPokerBackend.Domain.Play ? PokerGameMoneyType.PLAY : PokerGameMoneyType.REAL;
    }

    /** One lobby row from a pool; the row keeps the pool as the pool to join. */
    public static PGPoolLobbyEntry toPoolEntry(LSPoolInfoDetails details, PokerGameMoneyType moneyType) {
        // Game and limit types are converted through PGPokerData.fromServer. The blinds, currency
        // and seat count are copied from the spec onto the row, so the row shows the same values
        // the joined pool uses. participantCount is not set here.
        BaseTableSpec spec = new BaseTableSpec();
        spec.pokerType = PGPokerData.fromServer(details.getGameType(), PokerGameType.class);
        spec.limitType = PGPokerData.fromServer(details.getLimitType(), PokerBettingLimitType.class);
        spec.moneyType = moneyType;
        spec.currencyCode = details.getGameCurrency();
        spec.smallBlind = details.getSmallBlindAmount();
        spec.bigBlind = details.getBigBlindAmount();
        spec.anteCashAmount = details.getAnteCashAmount();
        spec.tableSeatCount = details.getNoOfSeats();
        spec.subLiquidityType = details.getSubLiquidityType();

        PoolTableInfo template = new PoolTableInfo();
        template.poolId = details.getPoolId();
        template.spec = spec;
        template.minBuyInAmount = details.getMinBuyInAmount();
        template.maxBuyInAmount = details.getMaxBuyInAmount();

        PGPoolLobbyEntry entry = new PGPoolLobbyEntry();
        entry.template = template;
        entry.moneyType = moneyType;
        entry.gameCurrencyCode = spec.currencyCode;
        entry.gameType = spec.pokerType;
        entry.limitType = spec.limitType;
        entry.smallBlind = spec.smallBlind;
        entry.bigBlind = spec.bigBlind;
        entry.maxBuyInAmount = template.maxBuyInAmount;
        entry.tableSeatCount = spec.tableSeatCount;
        entry.subLiquidityType = spec.subLiquidityType;
        return entry;
    }
}
