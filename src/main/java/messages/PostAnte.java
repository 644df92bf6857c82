package messages;

import common.Message;

/**
 * Carries an ante type, an amount and a time-out value. All are plain fields with no checks, so
 * any int or long, including zero or a negative, is kept as given.
 */
public class PostAnte extends Message {
    private static final String MESSAGE_NAME = "PostAnte";
    private int anteType;
    private long amount;
    private int timeOutAt;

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
    public PostAnte() {
    }

    /**
     * Passes msgNumber to Message. The other three values are stored unchanged.
     */
    public PostAnte(int msgNumber, int anteType, long amount, int timeOutAt) {
        super(msgNumber);
        this.anteType = anteType;
        this.amount = amount;
        this.timeOutAt = timeOutAt;
    }

    /**
     * Omits the message number, so Message's no-argument constructor decides its starting value.
     */
    public PostAnte(int anteType, long amount, int timeOutAt) {
        this.anteType = anteType;
        this.amount = amount;
        this.timeOutAt = timeOutAt;
    }

    /**
     * 
     *
     * @return the anteType
     */
    public int getAnteType() {
        return anteType;
    }

    /**
     * Set the anteType.
     *
     * @param anteType The anteType to set.
     */
    public void setAnteType(int anteType) {
        this.anteType = anteType;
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
     * This method will override the methods in class java.lang.Object
     * and will provide this message's representation.
     * @return a string with this message's representation.
     */
    public String toString() {
        // Output starts with the message name, then each field behind a short tag, e.g.
        // "|MN-PostAnte|mN-7|aT-1|a-50|tOA-30".
        StringBuffer sb = new StringBuffer("|MN-PostAnte|mN-");
        sb.append(msgNumber);
        sb.append("|aT-").append(anteType);
        sb.append("|a-").append(amount);
        sb.append("|tOA-").append(timeOutAt);
        return sb.toString();
    }

}
