package messages;

import common.Message;

/**
 * This message is sent out when the server detects no exception raised when 
 * sending an e-mail.
 */
public class ResponseTellaFriendSuccess extends Message
{
	/**
	 * Printed after "MN-"; this message carries nothing beyond msgNumber.
	 */
	private static final String MESSAGE_NAME = "ResponseTellaFriendSuccess";

	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public ResponseTellaFriendSuccess() 
	{
	}

	public ResponseTellaFriendSuccess(int msgNumber) 
	{
		super(msgNumber);
	}

	@Override
	public String toString() 
	{
		// With msgNumber 7 this yields "|MN-ResponseTellaFriendSuccess|mN-7".
		StringBuffer sb = new StringBuffer("|");
		sb.append("MN-");
		sb.append(MESSAGE_NAME);
		sb.append("|");
		sb.append("mN-");
		sb.append(msgNumber);
		return sb.toString();
	}

}
