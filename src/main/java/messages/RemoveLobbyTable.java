/*
 * Names one lobby table, by int id, for removal and writes that id with the message number as
 * tagged text.
 */
package messages;

import common.Message;

public class RemoveLobbyTable extends Message
{
	private static final String MESSAGE_NAME = "RemoveLobbyTable";
		
	private int tableId;
	
	public RemoveLobbyTable ()
	{
	}

	public RemoveLobbyTable (int msgNumber,int tableId)
	{
	     super(msgNumber);
	     this.tableId = tableId;
	}

	/**
	 * Leaves the message number to Message's no-arg constructor.
	 */
	public RemoveLobbyTable (int tableId)
	{
	     this.tableId = tableId;
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public int getTableId ()
	{
	     return tableId;
	}

	public void setTableId (int tableId)
	{
	     this.tableId = tableId;
	}

	/**
	 * For table 15 and message number 4 this returns |MN-RemoveLobbyTable|mN-4|tI-15.
	 */
	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-RemoveLobbyTable");
		buffer.append ("|mN-").append (msgNumber);
		buffer.append ("|tI-").append (tableId);
		return buffer.toString ();
	}
}
