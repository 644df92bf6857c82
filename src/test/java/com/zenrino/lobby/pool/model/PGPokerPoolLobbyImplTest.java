/*
 * Drives the fast-forward pool lobby by passing server messages straight to handleMessage, then
 * checks the row list its listener last received. A full list creates pool 7, and a player count
 * then sets its players. A partial update then changes the pool's maximum buy-in while the count
 * is kept, and a deletion removes the pool. The rows are read only after the main looper has been
 * idled.
 */
package com.zenrino.lobby.pool.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.vo.PokerGameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zenrino.testing.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.StringEx;
import messages.LSDeletedPoolInfoDetails;
import messages.LSPoolInfoDetails;
import messages.LSPoolPlayerCount;
import messages.ResponsePoolInfoDetailsList;

/**
 * The fast-forward lobby rows follow the server's pools: the list, the players in a pool (kept
 * when the pool itself changes), deletions.
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class PGPokerPoolLobbyImplTest {

    /**
     * Holds the latest list given to the listener; each update replaces it rather than adding to
     * it.
     */
    private List<PGPoolLobbyEntry> rows;

    /**
     * Builds a pool with a fixed layout in which only the id and the maximum buy-in vary, so a
     * second call with the same id but a different buy-in shows whether a partial update replaced
     * the pool.
     */
    private static LSPoolInfoDetails pool(int id, int maxBuyIn) {
        return new LSPoolInfoDetails(id, new StringEx(), 6, 1, 10, 5, 10, "EUR", 0, 2,
                (byte) 0, (byte) 0, 200, maxBuyIn, 0, 0);
    }

    /**
     * Either list may be null; the deletion message below passes no pools, only the deleted id.
     */
    private static ResponsePoolInfoDetailsList list(boolean full, List<Object> pools, List<Object> deleted) {
        ResponsePoolInfoDetailsList response = new ResponsePoolInfoDetailsList();
        response.setFullUpdate(full);
        response.setPoolInfos(pools);
        response.setDeletedPoolInfos(deleted);
        return response;
    }

    @Test
    public void rowsFollowTheServerPools() {
        PGPokerPoolLobbyImpl lobby = new PGPokerPoolLobbyImpl(IPGPokerBackend.Domain.Real);
        lobby.startUpdate(new PGPokerPoolLobbyImpl.Listener() {
            @Override
            public void poolLobbyWasUpdated(List<PGPoolLobbyEntry> entries) {
                rows = entries;
            }

            @Override
            public void lobbyDisconnected() {
            }

            @Override
            public void lobbyReconnected() {
            }
        });

        lobby.handleMessage(list(true, new ArrayList<Object>(Collections.singletonList(pool(7, 1000))), null), 0);
        lobby.handleMessage(new LSPoolPlayerCount(7, 42), 0);
        // This partial update reuses pool id 7, so the row must take the new 2000 buy-in and still
        // report the 42 players set by the count message before it.
        lobby.handleMessage(list(false, new ArrayList<Object>(Collections.singletonList(pool(7, 2000))), null), 0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, rows.size());
        assertSame(PokerGameType.OMAHA_HI, rows.get(0).getGameType());
        assertEquals(2000, rows.get(0).getMaxBuyInAmount());
        assertEquals(42, rows.get(0).getParticipantCount());
        assertEquals(7, rows.get(0).getTemplate().poolId);

        // Deleting pool 7 leaves no row, so the listener's list is empty.
        lobby.handleMessage(list(false, null, new ArrayList<Object>(Collections.singletonList(new LSDeletedPoolInfoDetails(7)))), 0);
        ShadowLooper.idleMainLooper();
        assertTrue(rows.isEmpty());
    }
}
