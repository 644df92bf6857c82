/*
 * Sends one int state value, playerRITState, with the message number; the class neither limits the
 * value nor gives any particular number a meaning.
 */
package messages;

import common.Message;

public class ReqEnablePlayerRunittwiceState extends Message
{
	private static final String MESSAGE_NAME = "ReqEnablePlayerRunittwiceState";
		
	private int playerRITState;
	
	public ReqEnablePlayerRunittwiceState ()
	{
	}

	/**
	 * The message number goes through Message, and the state is stored as a plain int.
	 */
	public ReqEnablePlayerRunittwiceState (int msgNumber,int playerRITState)
	{
	     super(msgNumber);
	     this.playerRITState = playerRITState;
	}

	public ReqEnablePlayerRunittwiceState (int playerRITState)
	{
	     this.playerRITState = playerRITState;
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public int getPlayerRITState ()
	{
	     return playerRITState;
	}

	public void setPlayerRITState (int playerRITState)
	{
	     this.playerRITState = playerRITState;
	}

	/**
	 * For state 1 and message number 2 the result is
	 * |MN-ReqEnablePlayerRunittwiceState|mN-2|pRITS-1.
	 */
	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-ReqEnablePlayerRunittwiceState");
		buffer.append ("|mN-").append (msgNumber);
		buffer.append ("|pRITS-").append (playerRITState);
		return buffer.toString ();
	}
}
