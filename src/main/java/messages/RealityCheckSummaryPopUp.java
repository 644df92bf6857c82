/*
 * Message summarizing a session: an int duration, a long net win, a currency code, and long wager
 * and win amounts. netWinAmount is stored as given, and nothing here derives it from wagerAmt and
 * winAmt. The two value constructors differ only in whether a message number reaches the Message
 * base.
 */
package messages;

import common.Message;

public class RealityCheckSummaryPopUp extends Message {

    @Override
	public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public RealityCheckSummaryPopUp() {
        super();
    }

    /**
     * The three money amounts are longs while sessionDuration is an int; all of them are stored as
     * given, with no range checks.
     */
    public RealityCheckSummaryPopUp(int msgNumber, int sessionDuration,
                                    long netWinAmount, String currencyCode,
                                    long wagerAmt, long winAmt) {
        super(msgNumber);
        this.sessionDuration = sessionDuration;
        this.netWinAmount = netWinAmount;
        this.currencyCode = currencyCode;
        this.wagerAmt = wagerAmt;
        this.winAmt = winAmt;
    }

    /**
     * Without msgNumber, this constructor relies on Message's no-arg constructor for the base
     * state.
     */
    public RealityCheckSummaryPopUp(int sessionDuration, long netWinAmount,
                                    String currencyCode, long wagerAmt,
                                    long winAmt) {
        this.sessionDuration = sessionDuration;
        this.netWinAmount = netWinAmount;
        this.currencyCode = currencyCode;
        this.wagerAmt = wagerAmt;
        this.winAmt = winAmt;
    }

    public int getSessionDuration() {
        return sessionDuration;
    }

    public void setSessionDuration(int sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public long getNetWinAmount() {
        return netWinAmount;
    }

    public void setNetWinAmount(long netWinAmount) {
        this.netWinAmount = netWinAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public long getWagerAmt() {
        return wagerAmt;
    }

    public void setWagerAmt(long wagerAmt) {
        this.wagerAmt = wagerAmt;
    }

    public long getWinAmt() {
        return winAmt;
    }

    public void setWinAmt(long winAmt) {
        this.winAmt = winAmt;
    }

    /**
     * Appends the fields in declaration order. With msgNumber 3, duration 60 and a net win of -50
     * the line starts |MN-RealityCheckSummaryPopUp|mN-3|sD-60|nWA--50, where the doubled dash
     * comes from the negative number.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer("|MN-RealityCheckSummaryPopUp|mN-");
        strBuf.append(this.msgNumber);
        strBuf.append("|sD-").append(this.sessionDuration);
        strBuf.append("|nWA-").append(this.netWinAmount);
        strBuf.append("|cC-").append(this.currencyCode);
        strBuf.append("|wA-").append(this.wagerAmt);
        strBuf.append("|wA-").append(this.winAmt);
        return strBuf.toString();
    }

    private int sessionDuration;
    private long netWinAmount;
    private String currencyCode;
    private long wagerAmt;
    private long winAmt;
    private static final String MESSAGE_NAME =
            "RealityCheckSummaryPopUp";
}
