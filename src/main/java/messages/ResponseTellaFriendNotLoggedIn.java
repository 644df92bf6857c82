package messages;

import common.Message;

/**
 * This Message is sent when the server recognises the client has not logged
 * in.
 */
public class ResponseTellaFriendNotLoggedIn extends Message
{
	/**
	 * Printed after "MN-"; this message carries nothing beyond msgNumber.
	 */
	private static final String MESSAGE_NAME = "ResponseTellaFriendNotLoggedIn";

	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public ResponseTellaFriendNotLoggedIn() 
	{
	}

	public ResponseTellaFriendNotLoggedIn(int msgNumber) 
	{
		super(msgNumber);
	}

	@Override
	public String toString() 
	{
		// Only two segments are printed; msgNumber 3 gives
		// "|MN-ResponseTellaFriendNotLoggedIn|mN-3".
		StringBuffer sb = new StringBuffer("|");
		sb.append("MN-");
		sb.append(MESSAGE_NAME);
		sb.append("|");
		sb.append("mN-");
		sb.append(msgNumber);
		return sb.toString();
	}

}
