package messages;

import common.Message;

/**
 * Carries a blind post: its type, the amount, a separate dead amount, a time-out value and a
 * heads-up warning flag. amount and deadAmt are independent longs; nothing here adds them or
 * checks that either is non-negative.
 */
public class PostBlind extends Message {
    private static final String MESSAGE_NAME = "PostBlind";
    private int blindType;
    private long amount;
    private long deadAmt;
    private int timeOutAt;
    private boolean showHeadsUpWarning;

    /**
     *
     *
     * @return the message name
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Default constructor
     */
    public PostBlind() {
    }

    /**
     * Same field order as the shorter constructor, with msgNumber first and handed to Message.
     */
    public PostBlind(int msgNumber, int blindType, long amount, long deadAmt, int timeOutAt, boolean showHeadsUpWarning) {
        super(msgNumber);
        this.blindType = blindType;
        this.amount = amount;
        this.deadAmt = deadAmt;
        this.timeOutAt = timeOutAt;
        this.showHeadsUpWarning = showHeadsUpWarning;
    }

    /**
     * Leaves the message number to Message's no-argument constructor.
     */
    public PostBlind(int blindType, long amount, long deadAmt, int timeOutAt, boolean showHeadsUpWarning) {
        this.blindType = blindType;
        this.amount = amount;
        this.deadAmt = deadAmt;
        this.timeOutAt = timeOutAt;
        this.showHeadsUpWarning = showHeadsUpWarning;
    }

    /**
     * 
     *
     * @return the blindType
     */
    public int getBlindType() {
        return blindType;
    }

    /**
     * Set the blindType. 
     *
     * @param blindType The blindType to set.
     */
    public void setBlindType(int blindType) {
        this.blindType = blindType;
    }

    /**
     * 
     *
     * @return the amount
     */
    public long getAmount() {
        return amount;
    }

    /**
     * Set the amount. 
     *
     * @param amount The amount to set.
     */
    public void setAmount(long amount) {
        this.amount = amount;
    }

    /**
     * 
     *
     * @return the deadAmt
     */
    public long getDeadAmt() {
        return deadAmt;
    }

    /**
     * Set the deadAmt. 
     *
     * @param deadAmt The deadAmt to set.
     */
    public void setDeadAmt(long deadAmt) {
        this.deadAmt = deadAmt;
    }

    /**
     * 
     *
     * @return the timeOutAt
     */
    public int getTimeOutAt() {
        return timeOutAt;
    }

    /**
     * Set the timeOutAt. 
     *
     * @param timeOutAt The timeOutAt to set.
     */
    public void setTimeOutAt(int timeOutAt) {
        this.timeOutAt = timeOutAt;
    }

    /**
     * 
     *
     * @return the showHeadsUpWarning
     */
    public boolean getShowHeadsUpWarning() {
        return showHeadsUpWarning;
    }

    /**
     * Set the showHeadsUpWarning. 
     *
     * @param showHeadsUpWarning The showHeadsUpWarning to set.
     */
    public void setShowHeadsUpWarning(boolean showHeadsUpWarning) {
        this.showHeadsUpWarning = showHeadsUpWarning;
    }

    /**
     * This method will override the methods in class java.lang.Object
     * and will provide this message's representation.
     * @return a string with this message's representation.
     */
    public String toString() {
        // Tags follow field order and the boolean prints as "true" or "false", e.g.
        // "|bT-2|a-100|dA-50|tOA-30|sHUW-true".
        StringBuffer sb = new StringBuffer("|MN-PostBlind|mN-");
        sb.append(msgNumber);
        sb.append("|bT-").append(blindType);
        sb.append("|a-").append(amount);
        sb.append("|dA-").append(deadAmt);
        sb.append("|tOA-").append(timeOutAt);
        sb.append("|sHUW-").append(showHeadsUpWarning);
        return sb.toString();
    }

}
