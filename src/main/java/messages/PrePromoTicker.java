package messages;

import common.Message;

public class PrePromoTicker extends Message {
    private static final String MESSAGE_NAME = "PrePromoTicker";
    /**
     * Kept as a raw long. This class does no conversion or range check, so zero or negative values
     * pass through as given.
     */
    private long startDate;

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
    public PrePromoTicker() {
    }

    public PrePromoTicker(int msgNumber, long startDate) {
        super(msgNumber);
        this.startDate = startDate;
    }

    public PrePromoTicker(long startDate) {
        this.startDate = startDate;
    }

    /**
     * 
     *
     * @return the startDate
     */
    public long getStartDate() {
        return startDate;
    }

    /**
     * Set the startDate. 
     *
     * @param startDate The startDate to set.
     */
    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    /**
     * This method will override the methods in class java.lang.Object
     * and will provide this message's representation.
     * @return a string with this message's representation.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("|MN-PrePromoTicker|mN-");
        sb.append(msgNumber);
        // Appended as the plain number, not formatted as a date.
        sb.append("|sD-").append(startDate);
        return sb.toString();
    }

}
