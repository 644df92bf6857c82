package com.zenrino.poker.pg.session.vo;

/**
 * The user's registration in a tournament as the TournamentsManager keeps it: a multi-table or
 * sit-and-go tournament (MtctRegistrationVo) or an SNG jackpot (SngJpRegistrationVo). rank is 0
 * while the user is still in the tournament.
 */
public abstract class TournamentRegistrationVo {

    protected final int mtctId;
    protected final int participantNo;
    protected int rank;

    protected TournamentRegistrationVo(int mtctId, int participantNo, int rank) {
        this.mtctId = mtctId;
        this.participantNo = participantNo;
        this.rank = rank;
    }

    public int getMtctId() {
        return mtctId;
    }

    public int getParticipantNo() {
        return participantNo;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /** This registration as a multi-table one, or null for an SNG jackpot. */
    public MtctRegistrationVo asMtct() {
        return this instanceof MtctRegistrationVo ? (MtctRegistrationVo) this : null;
    }

    /** This registration as an SNG jackpot one, or null. */
    public SngJpRegistrationVo asSngJp() {
        return this instanceof SngJpRegistrationVo ? (SngJpRegistrationVo) this : null;
    }

    /** Whether the lobby data of the tournament is known yet. */
    public abstract boolean hasLobbyData();
}
