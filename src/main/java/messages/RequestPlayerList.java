/*
 * Carries one int table id in a request message. The id is set by a constructor or the setter, and
 * toString prints the fixed name, the message number and the id as pipe-separated tags.
 */
package messages;

import common.Message;

/**
 * This class represents message to get players from poker server
 * 
 */
public class RequestPlayerList extends Message
{
	private static final String MESSAGE_NAME = "RequestPlayerList";
	private int tableId;

	public RequestPlayerList()
	{
	}

	public RequestPlayerList(int msgNumber,int tableId)
	{
		super(msgNumber);
		this.tableId=tableId;
	}

	/**
	 * Omits the message number, leaving it to whatever Message's no-argument constructor sets;
	 * only the table id is assigned.
	 */
	public RequestPlayerList(int tableId)
	{
		this.tableId=tableId;
	}

	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public int getTableId()
	{
		return tableId;
	}

	public void setTableId(int tableId)
	{
		this.tableId=tableId;
	}

	public String toString()
	{
		StringBuffer toStringBuffer=new StringBuffer("|MN-"+MESSAGE_NAME+"|mN-"+msgNumber);
		toStringBuffer.append("|tI-").append(tableId);
		return toStringBuffer.toString();
	}
}
