/*
 * Checks that PGPokerHomeGamesLobbyImpl joins club tables to their stakes and club names before
 * reporting rows to its listener. The lobby gets a map holding club 7 and a listener. It is then
 * fed a table-info response with stake 55, followed by a table-details response whose tab for club
 * 7 holds two tables. After the main looper is idled, the last update must hold only table 900,
 * whose info id 55 matches a known stake. That row carries its name, its player count, the club's
 * name and the stake's big blind. Table 901 points at the unknown info id 56 and is left out.
 */
package com.zenrino.lobby.home_games.model;

import android.os.Looper;

import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.home_games.vo.UserClubs;
import com.zenrino.pgbackend.IPGPokerBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zenrino.testing.AppTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import common.StringEx;
import messages.LSTabIdTableDetails;
import messages.LSTableDetails;
import messages.LSTableInfoDetails;
import messages.ResponseTableDetailsList;
import messages.ResponseTableInfoDetailsList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Club games: a club's tables, joined with their stakes, reach the lobby's listener.
 */
@RunWith(AppTestRunner.class)
public class PGPokerHomeGamesLobbyImplTest {

    @Test
    public void clubTablesWithKnownStakeBecomeRows() {
        UserClubs club = new UserClubs();
        club.setClubId(7);
        club.setClubName("Friday Club");
        HashMap<Integer, UserClubs> clubs = new HashMap<Integer, UserClubs>();
        clubs.put(7, club);
        // Clubs are looked up by id, so the key 7 must match the id set on the club and the ids
        // used below.
        PGPokerHomeGamesLobbyImpl lobby = new PGPokerHomeGamesLobbyImpl(IPGPokerBackend.Domain.Real, clubs);
        // Every update is collected, and the test reads only the last one as the state after both
        // responses.
        final List<List<PGHomeGameLobbyTableEntry>> updates = new ArrayList<List<PGHomeGameLobbyTableEntry>>();
        lobby.startUpdate(Arrays.asList(7), new PGPokerHomeGamesLobbyImpl.Listener() {
            @Override
            public void homeGameLobbyWasUpdated(List<PGHomeGameLobbyTableEntry> lobbyEntries) {
                updates.add(lobbyEntries);
            }

            @Override
            public void lobbyDisconnected() {
            }

            @Override
            public void lobbyReconnected() {
            }
        });

        LSTableInfoDetails stake = new LSTableInfoDetails();
        stake.setTableInfoId(55);
        stake.setClubId(7);
        stake.setSmallBlind(10);
        stake.setBigBlind(20);
        // The stakes are fed before the tables, so info id 55 is known when the table response
        // arrives.
        lobby.onResponseTableInfoDetailsList(new ResponseTableInfoDetailsList(1L, true, Arrays.asList(stake), new ArrayList(), false));
        LSTableDetails table = new LSTableDetails();
        table.setTableId(900);
        table.setTableInfoId(55);
        table.setPlayerCount(3);
        // The name comes wrapped in a StringEx that holds one value, and the row is expected to
        // show it as the plain string Table 1.
        table.setTableName(new StringEx(-1, new Vector<Object>(Collections.singletonList("Table 1")), false));
        LSTableDetails unknownStake = new LSTableDetails();
        unknownStake.setTableId(901);
        // Info id 56 has no stake, so this table is expected to produce no row.
        unknownStake.setTableInfoId(56);
        HashMap<Integer, LSTabIdTableDetails> tabs = new HashMap<Integer, LSTabIdTableDetails>();
        // The tab map is keyed by club id 7, the same id that the club map and startUpdate use.
        tabs.put(7, new LSTabIdTableDetails(2L, true, Arrays.asList(table, unknownStake), new ArrayList()));
        ResponseTableDetailsList tables = new ResponseTableDetailsList();
        tables.setTabIdTableDetailsMap(tabs);
        lobby.onResponseTableDetailsList(tables);
        // Idling runs any listener delivery queued on the main looper before the updates are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<PGHomeGameLobbyTableEntry> rows = updates.get(updates.size() - 1);
        assertEquals(1, rows.size());
        assertEquals(900, rows.get(0).getTableId());
        assertEquals("Table 1", rows.get(0).getTableName());
        assertEquals(3, rows.get(0).getPlayerCount());
        assertEquals("Friday Club", rows.get(0).getClubName());
        assertEquals(20, rows.get(0).getBigBlind());
    }
}
