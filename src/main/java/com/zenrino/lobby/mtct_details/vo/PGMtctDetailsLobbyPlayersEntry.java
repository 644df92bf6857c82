package com.zenrino.lobby.mtct_details.vo;

import java.util.LinkedHashMap;

/**
 * One page of a tournament's players grid, by participant number in server order, and the
 * number of pages the server holds.
 */
public class PGMtctDetailsLobbyPlayersEntry {
    public LinkedHashMap<Integer, PGMtctPlayerInfo> participantNoToPlayerMap;
    public int totalPagesWithPlayers;
}
