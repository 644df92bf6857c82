package com.zenrino.lobby.home_games.vo;

import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.poker.vo.CashGameType;

import java.util.Collections;
import java.util.Set;

/**
 * Lobby row for one table of a club (home game): the table itself (id, name, players) on top of
 * its stake's cash-table row, and the club it belongs to.
 */
public class PGHomeGameLobbyTableEntry extends PGRingLobbyTableEntry {

    public int tableId;
    public String tableName;
    public int playerCount;
    public int clubId;
    public String clubName;

    public int getTableId() {
        return tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public int getClubId() {
        return clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public boolean isRealNameDisplay() {
        return template != null && template.isRealNameDisplay;
    }

    /** The cash game types of the table, for the filters' cash game rules. */
    public Set<CashGameType> getGameTypeList() {
        return Collections.singleton(getGameType());
    }
}
