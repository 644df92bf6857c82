/*
 * Carries a table-info ID together with a player count and a table count, the same three kinds of
 * value that LSTableInfoDetails keeps as tableInfoId, playersCount and tablesCount. It is built
 * whole or empty, changed only through plain setters, and printed by toString as one
 * pipe-separated line.
 */
package messages;

import common.Message;

public class LSTableInfoUpdate extends Message{
	
	private final static String MESSAGE_NAME = "LSTableInfoUpdate";

	public final String _getMessageName()
	{
		return "LSTableInfoUpdate";
	}

	public LSTableInfoUpdate()
	{
		super();
	}

	public LSTableInfoUpdate(int msgNumber, int tableInfoId, int playerCount
							 , int tableCount)
	{
		super(msgNumber);
		this.tableInfoId = tableInfoId;
		this.playerCount = playerCount;
		this.tableCount = tableCount;
	}

	/**
	 * Takes no message number, so Message's no-argument constructor runs implicitly and msgNumber
	 * keeps whatever value it gives.
	 */
	public LSTableInfoUpdate(int tableInfoId, int playerCount, int tableCount)
	{
		this.tableInfoId = tableInfoId;
		this.playerCount = playerCount;
		this.tableCount = tableCount;
	}

	public int getTableInfoId()
	{
		return tableInfoId;
	}

	public void setTableInfoId(int tableInfoId)
	{
		this.tableInfoId = tableInfoId;
	}

	public int getPlayerCount()
	{
		return playerCount;
	}

	public void setPlayerCount(int playerCount)
	{
		this.playerCount = playerCount;
	}

	public int getTableCount()
	{
		return tableCount;
	}

	public void setTableCount(int tableCount)
	{
		this.tableCount = tableCount;
	}

	/**
	 * The label order is the message number first, then the ID, then "pC-" and "tC-" for the
	 * player and table counts.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-LSTableInfoUpdate|");
			buffer.append("mN-").append(msgNumber);
			buffer.append("|tII-").append(tableInfoId);
			buffer.append("|pC-").append(playerCount);
			buffer.append("|tC-").append(tableCount);
		return buffer.toString();
	}

	private int tableInfoId;
	private int playerCount;
	private int tableCount;
}
