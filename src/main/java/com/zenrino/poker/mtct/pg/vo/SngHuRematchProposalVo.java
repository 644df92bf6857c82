package com.zenrino.poker.mtct.pg.vo;

import com.zenrino.lobby.vo.MtctBuyInType;

/**
 * The heads-up rematch offer after a heads-up sit-and-go: the sit-and-go to play next, its buy-in,
 * the two players, and the time span (client time, ms) in which to accept.
 */
public class SngHuRematchProposalVo {

    public final int targetSngId;
    public final MtctBuyInType buyinType;
    public final long buyIn;
    public final long fee;
    public final boolean hasTicket;
    public final String myScreenName;
    public final String opponentScreenName;
    public final long generatedAt;
    public final long expiredAt;

    public SngHuRematchProposalVo(int targetSngId, MtctBuyInType buyinType, long buyIn, long fee, boolean hasTicket,
                                  String myScreenName, String opponentScreenName, long generatedAt, long expiredAt) {
        this.targetSngId = targetSngId;
        this.buyinType = buyinType;
        this.buyIn = buyIn;
        this.fee = fee;
        this.hasTicket = hasTicket;
        this.myScreenName = myScreenName;
        this.opponentScreenName = opponentScreenName;
        this.generatedAt = generatedAt;
        this.expiredAt = expiredAt;
    }
}
