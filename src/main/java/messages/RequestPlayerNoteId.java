/*
 * Request message with no payload beyond the inherited message number; _getMessageName supplies
 * its fixed name, and toString prints only the name and number.
 */
package messages;

import common.Message;

public class RequestPlayerNoteId extends Message
{
	private static final String MESSAGE_NAME = "RequestPlayerNoteId";

	public RequestPlayerNoteId()
	{
	}

	public RequestPlayerNoteId(int msgNumber)
	{
		super(msgNumber);
	}

	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public String toString()
	{
		StringBuffer toStringBuffer=new StringBuffer("|MN-"+MESSAGE_NAME+"|mN-"+msgNumber);
		return toStringBuffer.toString();
	}
}
