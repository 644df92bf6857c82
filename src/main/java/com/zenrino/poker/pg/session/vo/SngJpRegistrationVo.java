package com.zenrino.poker.pg.session.vo;

import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;

/**
 * Registration in an SNG jackpot: the jackpot template (sngJpId), the instance the user was
 * seated in (its mtctId) and its table.
 */
public class SngJpRegistrationVo extends TournamentRegistrationVo {

    private final int sngJpId;
    private final int tableId;
    private PGSngJpLobbyEntry lobbyData;

    public SngJpRegistrationVo(int participantNo, int sngJpId, int mtctId, int tableId, PGSngJpLobbyEntry lobbyData, int rank) {
        super(mtctId, participantNo, rank);
        this.sngJpId = sngJpId;
        this.tableId = tableId;
        this.lobbyData = lobbyData;
    }

    public int getSngJpId() {
        return sngJpId;
    }

    public int getTableId() {
        return tableId;
    }

    public PGSngJpLobbyEntry getLobbyData() {
        return lobbyData;
    }

    public void setLobbyData(PGSngJpLobbyEntry lobbyData) {
        this.lobbyData = lobbyData;
    }

    @Override
    public boolean hasLobbyData() {
        return lobbyData != null;
    }
}
