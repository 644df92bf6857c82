package messages;

import common.Message;

/**
 * This message is sent by the server to inform the client that its request to
 * send a tell a friend message has likely failed.
 */
public class ResponseTellaFriendFailed extends Message
{
	/**
	 * Returned by _getMessageName and printed after "MN-"; msgNumber 5 gives
	 * "|MN-ResponseTellaFriendFailed|mN-5".
	 */
	private static final String MESSAGE_NAME = "ResponseTellaFriendFailed";

	/**
	 * Final, so a subclass cannot change the name this message reports.
	 */
	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * Sets no field of its own.
	 */
	public ResponseTellaFriendFailed() 
	{
	}

	public ResponseTellaFriendFailed(int msgNumber) 
	{
		super(msgNumber);
	}

	@Override
	public String toString() 
	{
		StringBuffer sb = new StringBuffer("|");
		sb.append("MN-");
		sb.append(MESSAGE_NAME);
		sb.append("|");
		sb.append("mN-");
		sb.append(msgNumber);
		return sb.toString();
	}

}
