/*
 * A message with no payload: only its fixed name and the inherited message number, which toString
 * renders as |MN-ResponseAddonFailureDBError|mN- followed by the number.
 */
package messages;

import common.Message;

public class ResponseAddonFailureDBError extends Message {

	private static final String MESSAGE_NAME = "ResponseAddonFailureDBError" ;

	public ResponseAddonFailureDBError()
	{
		super();
	}

	public ResponseAddonFailureDBError(int msgNumber)
	{
		super(msgNumber);
	}


	/**
	 * Final, so no subclass can report a different name.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
