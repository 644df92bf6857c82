/*
 * Reports the outcome of leaving the global waitlist as a boolean status paired with an int
 * requestId. toString prints both after the message name and number.
 */
package messages;

import common.Message;

/**
 * Return from server if player has left waitlist in global lobby
 */
public class ResponseUnjoinGlobalWaitlist extends Message 
{
	private static final String MESSAGE_NAME = "ResponseUnjoinGlobalWaitlist";
	private static final String PN_STATUS = "s-";
	private static final String PN_REQUEST_ID = "rI-";
	/**
	 * False by default, so a message built with the no-argument constructor reads as false until
	 * setStatus is called.
	 */
	private boolean status;
	private int requestId;

	@Override
	public final String _getMessageName() 
	{
		return MESSAGE_NAME;
	}

	public ResponseUnjoinGlobalWaitlist() 
	{
	}

	public ResponseUnjoinGlobalWaitlist(int msgNumber, boolean status, int requestId) 
	{
		super(msgNumber);
		this.status = status;
		this.requestId = requestId;
	}

	/**
	 * Status comes first, then requestId; msgNumber is left to Message's no-argument constructor.
	 */
	public ResponseUnjoinGlobalWaitlist(boolean status, int requestId) 
	{
		this.status = status;
		this.requestId = requestId;
	}

	public boolean getStatus()
	{
		return status;
	}

	public void setStatus(boolean status)
	{
		this.status = status;
	}

	public int getRequestId()
	{
		return requestId;
	}

	public void setRequestId(int requestId)
	{
		this.requestId = requestId;
	}

	@Override
	public String toString() 
	{
		// For message 3, status true and request 11 this gives
		// "|MN-ResponseUnjoinGlobalWaitlist|mN-3|s-true|rI-11".
		StringBuffer sb = new StringBuffer("|");
		sb.append("MN-");
		sb.append(MESSAGE_NAME);
		sb.append("|");
		sb.append("mN-");
		sb.append(msgNumber);
		sb.append("|");
		sb.append(PN_STATUS);
		sb.append(status);
		sb.append("|");
		sb.append(PN_REQUEST_ID);
		sb.append(requestId);
		return sb.toString();
	}

}
