package com.zenrino.poker.mtct.pg.vo;

/**
 * The server's rebuy or add-on offer (MTCTRebuyAddonDialogInfo) as the table shows it: what one
 * buy costs and brings, how many were bought and are left, the balances, and the time the offer
 * runs out. A non-empty errorMessage means no offer can be made and says why.
 */
public class MtctRebuyAddonProposalVo {
    public final boolean addonDialog;
    public final long buyIn;
    public final long fee;
    public final long chipCount;
    public final int buysTillNow;
    public final int buysLeft;
    public final long accountBalance;
    public final long tdBalance;
    public final String errorMessage;
    public final long generatedAt; // in TimerUtils.timeStamp() format
    public final long expiredAt; // in TimerUtils.timeStamp() format

    public MtctRebuyAddonProposalVo(boolean addonDialog, long buyIn, long fee, long chipCount, int buysTillNow, int buysLeft,
                                    long accountBalance, long tdBalance, String errorMessage, long generatedAt, long expiredAt) {
        this.addonDialog = addonDialog;
        this.buyIn = buyIn;
        this.fee = fee;
        this.chipCount = chipCount;
        this.buysTillNow = buysTillNow;
        this.buysLeft = buysLeft;
        this.accountBalance = accountBalance;
        this.tdBalance = tdBalance;
        this.errorMessage = errorMessage;
        this.generatedAt = generatedAt;
        this.expiredAt = expiredAt;
    }
}
