package messages;

import common.Message;

/**
 * Unlike PostAnte and PostBlind, amount here is an int. Values above 2,147,483,647 cannot be held,
 * so callers with a long must narrow it first.
 */
public class PostStayIn extends Message {
    private static final String MESSAGE_NAME = "PostStayIn";
    private int amount;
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
    public PostStayIn() {
    }

    public PostStayIn(int msgNumber, int amount, int timeOutAt) {
        super(msgNumber);
        this.amount = amount;
        this.timeOutAt = timeOutAt;
    }

    /**
     * Leaves the message number to Message's no-argument constructor.
     */
    public PostStayIn(int amount, int timeOutAt) {
        this.amount = amount;
        this.timeOutAt = timeOutAt;
    }

    /**
     * 
     *
     * @return the amount
     */
    public int getAmount() {
        return amount;
    }

    /**
     * Set the amount. 
     *
     * @param amount The amount to set.
     */
    public void setAmount(int amount) {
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
        StringBuffer sb = new StringBuffer("|MN-PostStayIn|mN-");
        sb.append(msgNumber);
        // e.g. amount 200 and timeOutAt 15 give "|a-200|tOA-15" after the message number.
        sb.append("|a-").append(amount);
        sb.append("|tOA-").append(timeOutAt);
        return sb.toString();
    }

}
