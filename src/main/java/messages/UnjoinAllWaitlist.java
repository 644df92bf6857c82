/*
 * Carries a list of table ids in a message. The list is stored and returned as the same reference
 * and printed through its own toString.
 */
package messages;

import common.Message;

import java.util.List;

public class UnjoinAllWaitlist extends Message {

	/**
	 * A raw list held by reference, so a caller changing it after construction changes this
	 * message's content. Null and an empty list are both accepted; with the standard collections
	 * they print as null and [].
	 */
	private List tableids;

    private static final String MESSAGE_NAME = "UnjoinAllWaitlist";

    @Override
	public final String _getMessageName() {
      return MESSAGE_NAME;
    }

    public UnjoinAllWaitlist() {
    }

    public UnjoinAllWaitlist(int msgNumber,
                        List tableids) {
        super(msgNumber);
        this.tableids = tableids;
    }

    public UnjoinAllWaitlist(List tableids) {
        this.tableids = tableids;
    }

    public List getTableids() {
        return tableids;
    }

    public void setTableids(List tableids) {
        this.tableids = tableids;
    }

    @Override
	public String toString() {
	    StringBuffer buffer = new StringBuffer("|MN-UnjoinAllWaitlist|mN-");
	    buffer.append(msgNumber);
            buffer.append("|t-").append(tableids);
	    return buffer.toString();
	}
}
