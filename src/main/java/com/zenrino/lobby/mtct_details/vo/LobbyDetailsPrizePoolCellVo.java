package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.lobby.vo.MtctPrizeTicketType;

/**
 * One row of the prize pool table: a place label and its prize, or one summary line (rank empty).
 */
public class LobbyDetailsPrizePoolCellVo {

    private final String rank;
    private final String prize;
    private final MtctPrizeTicketType ticketType;

    public LobbyDetailsPrizePoolCellVo(String rank, String prize, MtctPrizeTicketType ticketType) {
        this.rank = rank;
        this.prize = prize;
        this.ticketType = ticketType;
    }

    public LobbyDetailsPrizePoolCellVo(String summary) {
        this("", summary, MtctPrizeTicketType.NONE);
    }

    public String getRank() {
        return rank;
    }

    public String getPrize() {
        return prize;
    }

    public MtctPrizeTicketType getTicketType() {
        return ticketType;
    }
}
