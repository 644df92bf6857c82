/*
 * Carries one long tickerData value in a ScratchCardTicker message. The msgNumber constructor
 * passes the number to Message and the other does not, and toString prints the name, the number
 * and the value.
 */
package messages;

import common.Message;

public class ScratchCardTicker extends Message {

    private static final String MESSAGE_NAME = "ScratchCardTicker";
    /**
     * A full 64-bit long, which toString prints as a signed decimal.
     */
    private long tickerData;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public ScratchCardTicker() {
    }

    public ScratchCardTicker(int msgNumber, long tickerData) {
        super(msgNumber);
        this.tickerData = tickerData;
    }

    public ScratchCardTicker(long tickerData) {
        this.tickerData = tickerData;
    }

    public long getTickerData() {
        return tickerData;
    }

    public void setTickerData(long tickerData) {
        this.tickerData = tickerData;
    }

    public String toString() {
        StringBuffer retval = new StringBuffer("|MN-ScratchCardTicker|mN-");
        retval.append(msgNumber);
        retval.append("|tD-").append(this.tickerData);
        return retval.toString();
    }

}
