package com.zenrino.poker.mtct.pg.vo;

import com.zenrino.lobby.vo.MtctBuyInType;

/**
 * The offer to play the same sit-and-go again after finishing it: its template, buy-in and fee,
 * and whether the user holds a ticket for it.
 */
public class SngReplayProposalVo {

    public final MtctBuyInType buyInType;
    public final long buyIn;
    public final long fee;
    public final int templateId;
    public final boolean hasTicket;

    public SngReplayProposalVo(MtctBuyInType buyInType, long buyIn, long fee, int templateId, boolean hasTicket) {
        this.buyInType = buyInType;
        this.buyIn = buyIn;
        this.fee = fee;
        this.templateId = templateId;
        this.hasTicket = hasTicket;
    }
}
