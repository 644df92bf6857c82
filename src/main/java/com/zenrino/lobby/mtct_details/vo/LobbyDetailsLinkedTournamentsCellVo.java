package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;

/**
 * One linked tournament (satellite or target event) row: name, buy-in, start date and the
 * tournament it opens.
 */
public class LobbyDetailsLinkedTournamentsCellVo {
    public final String title;
    public final String value;
    public final String date;
    public final PGMtctLobbyEntry entry;

    public LobbyDetailsLinkedTournamentsCellVo(String title, String value, String date, PGMtctLobbyEntry entry) {
        this.title = title;
        this.value = value;
        this.date = date;
        this.entry = entry;
    }
}
