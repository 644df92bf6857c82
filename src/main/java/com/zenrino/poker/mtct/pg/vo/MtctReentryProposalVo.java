package com.zenrino.poker.mtct.pg.vo;

/**
 * The re-entry offer made when the user busts from a tournament that allows re-entry: the time
 * span (client time, ms) in which he may accept.
 */
public class MtctReentryProposalVo {

    public final long generatedAt;
    public final long expiredAt;

    public MtctReentryProposalVo(long generatedAt, long expiredAt) {
        this.generatedAt = generatedAt;
        this.expiredAt = expiredAt;
    }
}
