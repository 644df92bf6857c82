/*
 * Request message with no payload: only the inherited message number and the fixed name from
 * _getMessageName, both printed by toString.
 */
package messages;

import common.Message;

public class RequestReconnectOnUserAction extends Message {

	private static final String MESSAGE_NAME = "RequestReconnectOnUserAction";

	public RequestReconnectOnUserAction()
	{
	}

	public RequestReconnectOnUserAction(int msgNumber)
	{
		super(msgNumber);
	}

	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public String toString() {
		// Output is |MN-RequestReconnectOnUserAction|mN- followed by the number.
		StringBuffer toStringBuffer = new StringBuffer("|MN-" + MESSAGE_NAME
				+ "|mN-" + msgNumber);

		return toStringBuffer.toString();
	}
}
