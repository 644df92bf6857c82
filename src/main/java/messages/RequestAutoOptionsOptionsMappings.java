/*
 * A request with no fields of its own that reports itself as privileged.
 */
package messages;

import common.Message;

public class RequestAutoOptionsOptionsMappings extends Message
{
	private final static String MESSAGE_NAME = "RequestAutoOptionsOptionsMappings";

	public RequestAutoOptionsOptionsMappings()
	{
		super();
	}

	public RequestAutoOptionsOptionsMappings(int msgNumber)
	{
		super(msgNumber);
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * msgNumber 2 prints "|MN-RequestAutoOptionsOptionsMappings|mN-2".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		return sb.toString();
	}

	/**
	 * Returns true unconditionally; no instance state or message number affects the answer.
	 */
	public boolean isPrivileged()
	{
		return true;
	}
}
