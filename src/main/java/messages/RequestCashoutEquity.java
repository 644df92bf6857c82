/*
 * A request carrying a table id, a long game id and a request code alongside the message number.
 * All three values can be changed through setters after construction.
 */
package messages;

import common.Message;

public class RequestCashoutEquity extends Message
{
	private final static String MESSAGE_NAME = "RequestCashoutEquity";

	private int tableId;
	private long gameId;
	private int requestCode;

	public RequestCashoutEquity()
	{
		super();
	}

	public RequestCashoutEquity(int msgNumber, int tableId, long gameId, int requestCode)
	{
		super(msgNumber);

		this.tableId = tableId;
		this.gameId = gameId;
		this.requestCode = requestCode;
	}

	/**
	 * Unlike the four-argument form, this constructor calls Message's default constructor
	 * implicitly, so it does not set the message number.
	 */
	public RequestCashoutEquity(int tableId, long gameId, int requestCode)
	{
		this.tableId = tableId;
		this.gameId = gameId;
		this.requestCode = requestCode;
	}

	public int getTableId()
	{
		return this.tableId;
	}

	public void setTableId(int tableId)
	{
		this.tableId = tableId;
	}

	public long getGameId()
	{
		return this.gameId;
	}

	public void setGameId(long gameId)
	{
		this.gameId = gameId;
	}

	public int getRequestCode()
	{
		return this.requestCode;
	}

	public void setRequestCode(int requestCode)
	{
		this.requestCode = requestCode;
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * Fields are written in a fixed order. For example, msgNumber 5, table 3, game 42 and code 1
	 * give "|MN-RequestCashoutEquity|mN-5|tI-3|gI-42|rC-1".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|tI-").append(tableId);
		sb.append("|gI-").append(gameId);
		sb.append("|rC-").append(requestCode);

		return sb.toString();
	}
}
