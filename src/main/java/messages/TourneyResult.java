/*
 * Carries a tournament outcome: a finishing rank, a win amount, a second amount with an account
 * currency code, a heads-up rematch dialogue time and a replay flag. Fields are filled by either
 * constructor or the setters and returned unchanged. toString lists them behind short tags.
 */
package messages;

import common.Message;

public class TourneyResult extends Message {

	private int rank;
    /**
     * Both amounts are int, so values above 2,147,483,647 cannot be held. Nothing here relates
     * winAmount to amountAC or converts between them.
     */
    private int winAmount;
    private int amountAC;
    /**
     * A plain String stored without any format check; null is accepted and prints as null.
     */
    private String accountCurrencyCode;
    /**
     * An int with no unit defined in this class.
     */
    private int huRematchDialogueTime;
    /**
     * False unless set, including after the no-argument constructor.
     */
    private boolean sttReplayAllowed;

    private static final String MESSAGE_NAME = "TourneyResult";

    @Override
	public final String _getMessageName() {
      return MESSAGE_NAME;
    }

    public TourneyResult() {
    }

    /**
     * Sets msgNumber through Message first. rank, winAmount and amountAC are consecutive ints, so
     * their order at call sites is not checked by the compiler.
     */
    public TourneyResult(int msgNumber,
                        int rank,
                        int winAmount,
                        int amountAC,
                        String accountCurrencyCode,
                        int huRematchDialogueTime,
                        boolean sttReplayAllowed) {
        super(msgNumber);
        this.rank = rank;
        this.winAmount = winAmount;
        this.amountAC = amountAC;
        this.accountCurrencyCode = accountCurrencyCode;
        this.huRematchDialogueTime = huRematchDialogueTime;
        this.sttReplayAllowed = sttReplayAllowed;
    }

    /**
     * Same assignments without a message number; Message's no-argument constructor runs
     * implicitly.
     */
    public TourneyResult(int rank,
                        int winAmount,
                        int amountAC,
                        String accountCurrencyCode,
                        int huRematchDialogueTime,
                        boolean sttReplayAllowed) {
        this.rank = rank;
        this.winAmount = winAmount;
        this.amountAC = amountAC;
        this.accountCurrencyCode = accountCurrencyCode;
        this.huRematchDialogueTime = huRematchDialogueTime;
        this.sttReplayAllowed = sttReplayAllowed;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(int winAmount) {
        this.winAmount = winAmount;
    }

    public int getAmountAC() {
        return amountAC;
    }

    public void setAmountAC(int amountAC) {
        this.amountAC = amountAC;
    }

    public String getAccountCurrencyCode() {
        return accountCurrencyCode;
    }

    public void setAccountCurrencyCode(String accountCurrencyCode) {
        this.accountCurrencyCode = accountCurrencyCode;
    }

    public int getHuRematchDialogueTime() {
        return huRematchDialogueTime;
    }

    public void setHuRematchDialogueTime(int huRematchDialogueTime) {
        this.huRematchDialogueTime = huRematchDialogueTime;
    }

    public boolean getSttReplayAllowed() {
        return sttReplayAllowed;
    }

    public void setSttReplayAllowed(boolean sttReplayAllowed) {
        this.sttReplayAllowed = sttReplayAllowed;
    }

    @Override
	public String toString() {
	    // For example, rank 1, winAmount 500, amountAC 0, a null currency code, dialogue time 10
	    // and no replay give |r-1|wA-500|aAC-0|aCC-null|hRDT-10|sRA-false after the message
	    // number.
	    StringBuffer buffer = new StringBuffer("|MN-TourneyResult|mN-");
	    buffer.append(msgNumber);
            buffer.append("|r-").append(rank);
            buffer.append("|wA-").append(winAmount);
            buffer.append("|aAC-").append(amountAC);
            buffer.append("|aCC-").append(accountCurrencyCode);
            buffer.append("|hRDT-").append(huRematchDialogueTime);
            buffer.append("|sRA-").append(sttReplayAllowed);
	    return buffer.toString();
	}
}
