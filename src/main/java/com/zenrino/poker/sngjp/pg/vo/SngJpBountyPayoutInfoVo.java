/*
 * Immutable record of a jackpot sit-and-go payout: total prize, a per-position prize table,
 * optional bounty details, a payout type and a table background image. Every field is public,
 * final and set once by the constructor.
 */
package com.zenrino.poker.sngjp.pg.vo;

import com.zenrino.lobby.vo.MtctPayOutType;

public class SngJpBountyPayoutInfoVo {

    public final int sngJpID;
    public final long totalPrize;

    /**
     * The caller's array reference is stored as is and its entries are not copied, so later writes
     * to that array are visible here.
     */
    public final PricePoolEntry[] prizesInfo;

    public final BountyInfo bountyInfo;

    public final MtctPayOutType payOutType;

    public final String tableBackgroundImage;

    public SngJpBountyPayoutInfoVo(int sngJpID, long totalPrize,
                                   PricePoolEntry[] prizesInfo,
                                   BountyInfo bountyInfo,
                                   MtctPayOutType payOutType,
                                   String tableBackgroundImage) {
        this.sngJpID = sngJpID;
        this.totalPrize = totalPrize;
        this.prizesInfo = prizesInfo;
        this.bountyInfo = bountyInfo;
        this.payOutType = payOutType;
        this.tableBackgroundImage = tableBackgroundImage;
    }

    /**
     * One row of the prize table: a finishing position, its amount, and a payout type held
     * separately from the outer object's payOutType.
     */
    public static class PricePoolEntry {
        public final int pos;
        public final long price;

        public final MtctPayOutType payOutType;

        public PricePoolEntry(int pos,
                              long price,
                              MtctPayOutType payOutType) {
            this.pos = pos;
            this.price = price;
            this.payOutType = payOutType;
        }
    }

    /**
     * Pairs the bounty winner's screen name with the bounty amount.
     */
    public static class BountyInfo {
        public final String bountyPlayerScrName;
        public final long bountyAmount;

        public BountyInfo(String bountyPlayerScrName, long bountyAmount) {
            this.bountyPlayerScrName = bountyPlayerScrName;
            this.bountyAmount = bountyAmount;
        }
    }
}
