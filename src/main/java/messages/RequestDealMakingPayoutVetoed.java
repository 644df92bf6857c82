/*
 * A field-less request. Its constant name is the only thing that distinguishes it from the other
 * payload-free requests.
 */
package messages;

import common.Message;

public class RequestDealMakingPayoutVetoed extends Message
{
	private final static String MESSAGE_NAME = "RequestDealMakingPayoutVetoed";

	public RequestDealMakingPayoutVetoed()
	{
		super();
	}

	public RequestDealMakingPayoutVetoed(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 5 gives "|MN-RequestDealMakingPayoutVetoed|mN-5".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}
}
