/*
 * Carries the result of leaving a table's waitlist as a status and a tableId, with accessors and a
 * toString in the shared format. Fields and layout match ResponseUnjoinOtherDomainWaitlist, so a
 * change to one field set should be checked against the other.
 */
package messages;

import common.Message;

public class ResponseUnjoinTableWaitlist extends Message 
{
	private static final String MESSAGE_NAME = "ResponseUnjoinTableWaitlist";
	private static final String PN_STATUS = "s-";
	private static final String PN_TABLE_ID = "tI-";
	/**
	 * Defaults to false, so a message built with the no-argument constructor reads as status false
	 * until setStatus is called.
	 */
	private boolean status;
	private int tableId;

	@Override
	public final String _getMessageName() 
	{
		return MESSAGE_NAME;
	}

	public ResponseUnjoinTableWaitlist() 
	{
	}

	public ResponseUnjoinTableWaitlist(int msgNumber, boolean status, int tableId) 
	{
		super(msgNumber);
		this.status = status;
		this.tableId = tableId;
	}

	public ResponseUnjoinTableWaitlist(boolean status, int tableId) 
	{
		this.status = status;
		this.tableId = tableId;
	}

	public boolean getStatus()
	{
		return status;
	}

	public void setStatus(boolean status)
	{
		this.status = status;
	}

	public int getTableId()
	{
		return tableId;
	}

	public void setTableId(int tableId)
	{
		this.tableId = tableId;
	}

	@Override
	public String toString() 
	{
		// For message 1, status true and table 42 this gives
		// "|MN-ResponseUnjoinTableWaitlist|mN-1|s-true|tI-42".
		StringBuffer sb = new StringBuffer("|");
		sb.append("MN-");
		sb.append(MESSAGE_NAME);
		sb.append("|");
		sb.append("mN-");
		sb.append(msgNumber);
		sb.append("|");
		sb.append(PN_STATUS);
		sb.append(status);
		sb.append("|");
		sb.append(PN_TABLE_ID);
		sb.append(tableId);
		return sb.toString();
	}

}
