/*
 * A message with no payload of its own: just the inherited message number and a fixed name, which
 * toString prints as |MN-ResRewardsPingReconnect|mN- and the number.
 */
package messages;

import common.Message;

public class ResRewardsPingReconnect extends Message {

	private static final String MESSAGE_NAME = "ResRewardsPingReconnect" ;

	public ResRewardsPingReconnect()
	{
		super();
	}

	public ResRewardsPingReconnect(int msgNumber)
	{
		super(msgNumber);
	}


	/**
	 * Final, so no subclass can change the name this type reports.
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
