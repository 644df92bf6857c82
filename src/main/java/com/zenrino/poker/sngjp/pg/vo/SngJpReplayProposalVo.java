package com.zenrino.poker.sngjp.pg.vo;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.utils.CurrencyConverter;

/**
 * The offer to play the same jackpot sit-and-go again after finishing it: how it can be bought
 * in, the account and tourney-dollar balances, whether a ticket is held or only a ticket buys in,
 * the win text to show, and the converter for the amounts.
 */
public class SngJpReplayProposalVo {

    public final MtctBuyInType buyInType;
    public final long accountBalance;
    public final boolean ticketAvailable;
    public final boolean ticketOnly;
    public final String winMessage;
    public final CurrencyConverter converter;
    public final long tdBalance;

    public SngJpReplayProposalVo(MtctBuyInType buyInType, long accountBalance, boolean ticketAvailable, boolean ticketOnly,
                                 String winMessage, CurrencyConverter converter, long tdBalance) {
        this.buyInType = buyInType;
        this.accountBalance = accountBalance;
        this.ticketAvailable = ticketAvailable;
        this.ticketOnly = ticketOnly;
        this.winMessage = winMessage;
        this.converter = converter;
        this.tdBalance = tdBalance;
    }
}
