/*
 * Holds a table id and a target server number for relocating that table; the class only stores and
 * prints the two ints, so nothing ties the id to an existing table or server.
 */
package messages;

import common.Message;

public class RelocateTable extends Message
{
	private static final String MESSAGE_NAME = "RelocateTable";
		
	private int targetServer;
	private int tableId;
	
	public RelocateTable ()
	{
	}

	/**
	 * The server comes first, then the table; swapping two ints here still compiles.
	 */
	public RelocateTable (int msgNumber,int targetServer,int tableId)
	{
	     super(msgNumber);
	     this.targetServer = targetServer;
	     this.tableId = tableId;
	}

	public RelocateTable (int targetServer,int tableId)
	{
	     this.targetServer = targetServer;
	     this.tableId = tableId;
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public int getTargetServer ()
	{
	     return targetServer;
	}

	public void setTargetServer (int targetServer)
	{
	     this.targetServer = targetServer;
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
	 * Example: server 2, table 15 and message number 9 give |MN-RelocateTable|mN-9|tS-2|tI-15.
	 */
	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-RelocateTable");
		buffer.append ("|mN-").append (msgNumber);
		buffer.append ("|tS-").append (targetServer);
		buffer.append ("|tI-").append (tableId);
		return buffer.toString ();
	}
}
