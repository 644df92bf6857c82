package com.zenrino.poker.sngjp.pg.vo;

import java.util.List;

/**
 * The SNG jackpot payout as the portrait table shows it: the formatted total prize and one
 * formatted line per paid place.
 */
public class PortSngJpPayoutInfoVo {

    public final int sngJpID;
    public final String totalPrize;
    public final List<String> prizesInfo;

    public PortSngJpPayoutInfoVo(int sngJpID, String totalPrize, List<String> prizesInfo) {
        this.sngJpID = sngJpID;
        this.totalPrize = totalPrize;
        this.prizesInfo = prizesInfo;
    }
}
