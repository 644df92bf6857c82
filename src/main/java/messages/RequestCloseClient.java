/*
 * A request carrying one StringEx description next to the message number; setDesc can replace the
 * description.
 */
package messages;

import common.Message;
import common.StringEx;

public class RequestCloseClient extends Message
{
	private final static String MESSAGE_NAME = "RequestCloseClient";

	private StringEx desc;

	public RequestCloseClient()
	{
		super();
	}

	public RequestCloseClient(int msgNumber, StringEx desc)
	{
		super(msgNumber);

		this.desc = desc;
	}

	/**
	 * Sets only the description; the message number is left to Message's default constructor.
	 */
	public RequestCloseClient(StringEx desc)
	{
		this.desc = desc;
	}

	public StringEx getDesc()
	{
		return this.desc;
	}

	public void setDesc(StringEx desc)
	{
		this.desc = desc;
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * The description is appended as an object, so it prints through its own toString, or as
	 * "null" when unset.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|d-").append(desc);

		return sb.toString();
	}
}
