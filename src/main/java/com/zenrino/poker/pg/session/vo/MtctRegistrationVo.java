/*
 * Holds a multi-table or sit-and-go registration: a registration type that a setter can change
 * later, a chip amount fixed at construction, and a lobby entry that starts null and is set later,
 * which hasLobbyData reports.
 */
package com.zenrino.poker.pg.session.vo;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctRegType;

/**
 * Registration in a multi-table or sit-and-go tournament. The lobby data is filled in once the
 * tournament's lobby entry is known.
 */
public class MtctRegistrationVo extends TournamentRegistrationVo {

    private MtctRegType regType;
    /**
     * Final, unlike regType: there is no setter, so the amount given at construction holds for the
     * object's life.
     */
    private final long qualifiedChips;
    private PGMtctLobbyEntry lobbyData;

    public MtctRegistrationVo(int mtctId, int participantNo, int rank, MtctRegType regType, long qualifiedChips) {
        super(mtctId, participantNo, rank);
        this.regType = regType;
        this.qualifiedChips = qualifiedChips;
    }

    public MtctRegType getRegType() {
        return regType;
    }

    public void setRegType(MtctRegType regType) {
        this.regType = regType;
    }

    public long getQualifiedChips() {
        return qualifiedChips;
    }

    public PGMtctLobbyEntry getLobbyData() {
        return lobbyData;
    }

    public void setLobbyData(PGMtctLobbyEntry lobbyData) {
        this.lobbyData = lobbyData;
    }

    @Override
    public boolean hasLobbyData() {
        // False from construction until setLobbyData gets a non-null entry; passing null makes it
        // false again.
        return lobbyData != null;
    }
}
