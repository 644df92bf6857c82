/*
 * A message carrying one StringEx description next to the inherited message number; the
 * description is stored by reference as passed in, with no copy or check.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseAddonFailureInsufficientBalance extends Message {

	private static final String MESSAGE_NAME = "ResponseAddonFailureInsufficientBalance" ;

	private StringEx desc;

	public ResponseAddonFailureInsufficientBalance()
	{
		super();
	}

	public ResponseAddonFailureInsufficientBalance(int msgNumber, StringEx desc)
	{
		super(msgNumber);
		this.desc = desc;
	}

	public ResponseAddonFailureInsufficientBalance(StringEx desc)
	{
		super();
		this.desc = desc;
	}

	public StringEx getDesc()
	{
		return desc;
	}

	public void setDesc(StringEx desc)
	{
		this.desc = desc;
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);

		// A null description prints as null because the value goes through StringBuffer's Object
		// append.
		sb.append("|d-").append(desc);

		return sb.toString();
	}
}
