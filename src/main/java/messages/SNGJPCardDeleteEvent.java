/*
 * Carries only the sngJPId of a sit-and-go jackpot card to delete, with a fixed message name,
 * constructors with or without msgNumber, one getter and setter pair, and a pipe-delimited
 * toString.
 */
package messages;

import common.Message;

public class SNGJPCardDeleteEvent extends Message {
    private static final String MESSAGE_NAME = "SNGJPCardDeleteEvent";
    @Override
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
    private int sngJPId;

    public SNGJPCardDeleteEvent() {
    }

    public SNGJPCardDeleteEvent(int msgNumber, int sngJPId) {
        super(msgNumber);
        this.sngJPId = sngJPId;
    }

    /**
     * Leaves the superclass call implicit; Java still runs Message's no-argument constructor
     * before the id is set.
     */
    public SNGJPCardDeleteEvent(int sngJPId) {
        this.sngJPId = sngJPId;
    }

    public int getSngJPId() {
        return sngJPId;
    }

    public void setSngJPId(int sngJPId) {
        this.sngJPId = sngJPId;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("|MN-SNGJPCardDeleteEvent|mN-");
        sb.append(msgNumber);
        sb.append("|sJPI-").append(sngJPId);

        return sb.toString();
    }
}
