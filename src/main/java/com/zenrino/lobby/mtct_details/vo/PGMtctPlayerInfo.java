package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.lobby.vo.MtctPlayerPrizeType;
import com.zenrino.lobby.vo.MtctUserTTPAwardType;

/**
 * One player row of a tournament's players grid. The name is null until the server has sent it.
 */
public class PGMtctPlayerInfo {
    public int rank;
    public int participantNo;
    public String participantName;
    public long chips;
    public int chipsRank;
    public int bountyValue;
    public int noOfBounties;
    public int totalBountyWon;
    public int specialBountyAmount;
    public int progressiveOnHeadBountyAmount;
    public int prizeAmt;
    public int prizeMsgTemplateId;
    public MtctPlayerPrizeType prizeType;
    public MtctUserTTPAwardType userTTPAwardType;
    public long qualifiedChips;
    public String bioCountryCode;
    public int bountyTicketAmount;
}
