/*
 * Carries a single game id, as a long, with the message number, and prints both as tagged text.
 */
package messages;

import common.Message;

public class ReqEnableRabbit extends Message
{
	private static final String MESSAGE_NAME = "ReqEnableRabbit";
		
	/**
	 * A long, unlike the int ids in the neighbouring messages, so values past 2147483647 are kept
	 * whole.
	 */
	private long gameId;
	
	public ReqEnableRabbit ()
	{
	}

	public ReqEnableRabbit (int msgNumber,long gameId)
	{
	     super(msgNumber);
	     this.gameId = gameId;
	}

	public ReqEnableRabbit (long gameId)
	{
	     this.gameId = gameId;
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public long getGameId ()
	{
	     return gameId;
	}

	public void setGameId (long gameId)
	{
	     this.gameId = gameId;
	}

	/**
	 * Game id 123 with message number 6 prints |MN-ReqEnableRabbit|mN-6|gI-123.
	 */
	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-ReqEnableRabbit");
		buffer.append ("|mN-").append (msgNumber);
		buffer.append ("|gI-").append (gameId);
		return buffer.toString ();
	}
}
