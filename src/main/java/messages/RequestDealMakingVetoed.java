/*
 * A parameterless request. Both constructors only delegate to Message, and one forwards the
 * message number.
 */
package messages;

import common.Message;

public class RequestDealMakingVetoed extends Message
{
	private final static String MESSAGE_NAME = "RequestDealMakingVetoed";

	public RequestDealMakingVetoed()
	{
		super();
	}

	public RequestDealMakingVetoed(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 9 renders "|MN-RequestDealMakingVetoed|mN-9".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
