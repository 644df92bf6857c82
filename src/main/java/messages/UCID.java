/*
 * Wraps a single String id in a message; the value is stored and returned as given and printed by
 * toString.
 */
package messages;

import common.Message;

public class UCID extends Message {

	/**
	 * No format or null check is made; the no-argument constructor leaves it null, which toString
	 * prints as null.
	 */
	private String id;

    private static final String MESSAGE_NAME = "UCID";

    @Override
	public final String _getMessageName() {
      return MESSAGE_NAME;
    }

    public UCID() {
    }

    public UCID(int msgNumber,
                        String id) {
        super(msgNumber);
        this.id = id;
    }

    public UCID(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
	public String toString() {
	    StringBuffer buffer = new StringBuffer("|MN-UCID|mN-");
	    buffer.append(msgNumber);
            buffer.append("|i-").append(id);
	    return buffer.toString();
	}
}
