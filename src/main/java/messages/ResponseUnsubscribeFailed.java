/*
 * Signals a failed unsubscribe with no payload beyond the message number, so toString prints only
 * the name and that number.
 */
package messages;

import common.Message;

/**
 * Responded if the client's request to unsubscribe fails.
 */
public class ResponseUnsubscribeFailed extends Message 
{
	private static final String MESSAGE_NAME = "ResponseUnsubscribeFailed";

	@Override
	public final String _getMessageName() 
	{
		return MESSAGE_NAME;
	}

	public ResponseUnsubscribeFailed() 
	{
	}

	public ResponseUnsubscribeFailed(int msgNumber) 
	{
		super(msgNumber);
	}

	@Override
	public String toString() 
	{
		// Output is "|MN-ResponseUnsubscribeFailed|mN-" followed by msgNumber, e.g. "mN-12", with
		// no trailing pipe.
		StringBuffer sb = new StringBuffer("|");
		sb.append("MN-");
		sb.append(MESSAGE_NAME);
		sb.append("|");
		sb.append("mN-");
		sb.append(msgNumber);
		return sb.toString();
	}

}
