/*
 * Reports leaving another domain's waitlist as a boolean status plus the tableId, printed in
 * pipe-separated form after the message name and number. Its fields, prefixes and layout match
 * ResponseUnjoinTableWaitlist, so the two differ only in MESSAGE_NAME.
 */
package messages;

import common.Message;

public class ResponseUnjoinOtherDomainWaitlist extends Message 
{
	private static final String MESSAGE_NAME = "ResponseUnjoinOtherDomainWaitlist";
	private static final String PN_STATUS = "s-";
	private static final String PN_TABLE_ID = "tI-";
	private boolean status;
	/**
	 * Printed with the tI- prefix, the same prefix ResponseUnjoinTableWaitlist uses for its table
	 * id.
	 */
	private int tableId;

	@Override
	public final String _getMessageName() 
	{
		return MESSAGE_NAME;
	}

	public ResponseUnjoinOtherDomainWaitlist() 
	{
	}

	public ResponseUnjoinOtherDomainWaitlist(int msgNumber, boolean status, int tableId) 
	{
		super(msgNumber);
		this.status = status;
		this.tableId = tableId;
	}

	public ResponseUnjoinOtherDomainWaitlist(boolean status, int tableId) 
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
		// For message 5, status false and table 20 the output is
		// "|MN-ResponseUnjoinOtherDomainWaitlist|mN-5|s-false|tI-20".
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
