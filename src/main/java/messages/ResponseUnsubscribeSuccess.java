/*
 * Payload-free success reply for an unsubscribe request; only the message name and the inherited
 * msgNumber identify it.
 */
package messages;

import common.Message;

/**
 * Sent out when the client's request to unsubscribe is successful.
 */
public class ResponseUnsubscribeSuccess extends Message 
{
	private static final String MESSAGE_NAME = "ResponseUnsubscribeSuccess";

	@Override
	public final String _getMessageName() 
	{
		return MESSAGE_NAME;
	}

	/**
	 * Leaves msgNumber to Message's own no-argument constructor.
	 */
	public ResponseUnsubscribeSuccess() 
	{
	}

	public ResponseUnsubscribeSuccess(int msgNumber) 
	{
		super(msgNumber);
	}

	@Override
	public String toString() 
	{
		// Produces "|MN-ResponseUnsubscribeSuccess|mN-" followed by msgNumber, with no trailing
		// pipe.
		StringBuffer sb = new StringBuffer("|");
		sb.append("MN-");
		sb.append(MESSAGE_NAME);
		sb.append("|");
		sb.append("mN-");
		sb.append(msgNumber);
		return sb.toString();
	}

}
