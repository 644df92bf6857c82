/*
 * Drives a real-money or play-money ring lobby with hand-built server messages and checks the rows
 * it hands to a recording listener. Each test starts the lobby with the recorder, feeds messages
 * through handleMessage, then runs the main looper before reading the recorder's last row list.
 * The first test applies a full list, a count update and a delta deletion, in that order. The
 * second test wraps its messages in connectionLost and connectionRestored.
 */
package com.zenrino.lobby.ring.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zenrino.testing.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import messages.LSDeletedTableInfoDetails;
import messages.LSTableInfoDeltaUpdate;
import messages.LSTableInfoDetails;
import messages.LSTableInfoUpdate;
import messages.ResponseTableInfoDetailsList;

/**
 * The cash-table lobby rows follow the server's table infos: the full list (tournament infos
 * left out), the counts of a row, deletions; while the connection is lost nothing is shown.
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class PGPokerRingLobbyImplTest {

    /**
     * Keeps only the last list from ringLobbyWasUpdated and counts each callback, so a test can
     * tell no update at all (updates 0, rows null) apart from an update with an empty list.
     */
    private static class Recorder implements PGPokerRingLobbyImpl.Listener {
        List<PGRingLobbyTableEntry> rows;
        int updates;
        int disconnects;
        int reconnects;

        @Override
        public void ringLobbyWasUpdated(List<PGRingLobbyTableEntry> entries) {
            rows = entries;
            updates++;
        }

        @Override
        public void lobbyDisconnected() {
            disconnects++;
        }

        @Override
        public void lobbyReconnected() {
            reconnects++;
        }
    }

    /**
     * Every info gets blinds 50/100, six seats, buy-ins 2000 to 10000, 3 tables and 10 players.
     * Only the id and the tourney buy-in vary, and the first test expects the lobby to drop any
     * info whose tourney buy-in is nonzero.
     */
    private static LSTableInfoDetails info(int id, int tourneyBuyIn) {
        LSTableInfoDetails info = new LSTableInfoDetails();
        info.setTableInfoId(id);
        info.setGameTypeId((byte) 0);
        info.setTableLimitType((byte) 1);
        info.setSmallBlind(50);
        info.setBigBlind(100);
        info.setMaxNoOfSeats((byte) 6);
        info.setMinBuyInAmount(2000);
        info.setMaxBuyInAmount(10000);
        info.setTourneyBuyIn(tourneyBuyIn);
        info.setTablesCount(3);
        info.setPlayersCount(10);
        info.setGameCurrency("USD");
        return info;
    }

    @Test
    public void rowsFollowTheServerTableInfos() {
        PGPokerRingLobbyImpl lobby = new PGPokerRingLobbyImpl(IPGPokerBackend.Domain.Real);
        Recorder recorder = new Recorder();
        lobby.startUpdate(recorder);

        // Ids 1 and 2 arrive, but id 2 has tourney buy-in 500, so the single row left must be id
        // 1.
        lobby.handleMessage(new ResponseTableInfoDetailsList(5L, true,
                new ArrayList<Object>(Arrays.asList(info(1, 0), info(2, 500))), new ArrayList<Object>(), false), 0);
        // Runs what is queued on the main looper; the asserts read the recorder only after this.
        ShadowLooper.idleMainLooper();
        assertEquals(1, recorder.rows.size());
        PGRingLobbyTableEntry row = recorder.rows.get(0);
        assertSame(PokerGameType.TEXAS_HOLDEM, row.getPokerGameType());
        assertSame(PokerBettingLimitType.NO_LIMIT, row.getLimitType());
        assertSame(PokerGameMoneyType.REAL, row.getMoneyType());
        assertEquals(50, row.getSmallBlind());
        assertEquals(10000, row.getMaxBuyIn());
        assertEquals(6, row.getTableSeatCount());
        assertEquals(1, row.getTemplate().tableId);

        // As the asserts below show, table info 1 gets 14 players and 4 tables, replacing the 10
        // players and 3 tables set by info().
        lobby.handleMessage(new LSTableInfoUpdate(1, 14, 4), 0);
        ShadowLooper.idleMainLooper();
        assertEquals(14, recorder.rows.get(0).getTotalPlayerCount());
        assertEquals(4, recorder.rows.get(0).getTotalNoOfTables());

        // A delta with no new infos and one deleted id 1 leaves no rows, and it still sends an
        // update with the empty list.
        lobby.handleMessage(new LSTableInfoDeltaUpdate(6L, new ArrayList<Object>(),
                new ArrayList<Object>(Collections.singletonList(new LSDeletedTableInfoDetails(1)))), 0);
        ShadowLooper.idleMainLooper();
        assertTrue(recorder.rows.isEmpty());
    }

    @Test
    public void lostConnectionHoldsTheRowsUntilRestored() {
        PGPokerRingLobbyImpl lobby = new PGPokerRingLobbyImpl(IPGPokerBackend.Domain.Play);
        Recorder recorder = new Recorder();
        lobby.startUpdate(recorder);

        // Lost before any list arrives, so the list below must produce no update, only the one
        // disconnect call.
        lobby.connectionLost();
        lobby.handleMessage(new ResponseTableInfoDetailsList(5L, true,
                new ArrayList<Object>(Collections.singletonList(info(1, 0))), new ArrayList<Object>(), false), 0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, recorder.disconnects);
        assertEquals(0, recorder.updates);

        // After the restore, a single count update for id 1 yields a row, so the list received
        // while disconnected was kept, not thrown away.
        lobby.connectionRestored();
        lobby.handleMessage(new LSTableInfoUpdate(1, 7, 2), 0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, recorder.reconnects);
        assertEquals(7, recorder.rows.get(0).getTotalPlayerCount());
        // Money type follows the Play domain the lobby was built with.
        assertSame(PokerGameMoneyType.PLAY, recorder.rows.get(0).getMoneyType());
    }
}
