package messages;

import common.Message;

/**
 * Message to Request joining a Table waitlist on another domain.
 */
public class RequestJoinOtherDomainWaitlist extends Message {
	private static final String MESSAGE_NAME = "RequestJoinOtherDomainWaitlist";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Is 0 when the no-argument constructor is used and it is never set.
	 */
	private int tableid;

	/**
	 * Constructs a new RequestJoinOtherDomainWaitlist message object to be sent
	 * to the server
	 */
	public RequestJoinOtherDomainWaitlist() {
		super();
	}

	public RequestJoinOtherDomainWaitlist(int msgNumber, int tableid) {
		super(msgNumber);

		this.tableid = tableid;

	}

	public RequestJoinOtherDomainWaitlist(int tableid) {
		super();

		this.tableid = tableid;
	}

	public int getTableid() {
		return tableid;
	}

	public void setTableid(int tableid) {
		this.tableid = tableid;
	}

	/**
	 * The table id is labelled "t-". With message number 3 and table 40 it prints
	 * "|MN-RequestJoinOtherDomainWaitlist|mN-3|t-40".
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|");
		buffer.append("mN-");
		buffer.append(msgNumber);
		buffer.append("|");
		buffer.append("t-");
		buffer.append(tableid);

		return buffer.toString();
	}

}
