package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.lobby.vo.MtctPrizeTicketType;

/**
 * One row of the prize pool table: a place label and its prize, or one summary line (rank empty).
 */
public class LobbyDetailsPrizePoolCellVo {

    public final String rank;
    public final String prize;
    public final MtctPrizeTicketType ticketType;
    /** The ticket column's title on the header row. */
    public String titleTickets;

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
