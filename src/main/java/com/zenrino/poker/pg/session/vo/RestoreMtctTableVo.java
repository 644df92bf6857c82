package com.zenrino.poker.pg.session.vo;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;

/**
 * A tournament table to open again after login or reconnect: the tournament and its table id.
 */
public class RestoreMtctTableVo {

    public final PGMtctLobbyEntry lobbyData;
    public final int tableId;

    public RestoreMtctTableVo(PGMtctLobbyEntry lobbyData, int tableId) {
        this.lobbyData = lobbyData;
        this.tableId = tableId;
    }
}
