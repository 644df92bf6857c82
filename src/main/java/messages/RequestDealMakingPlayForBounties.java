/*
 * A request carrying one boolean choice, checked, along with the message number. The no-arg
 * constructor leaves checked false.
 */
package messages;

import common.Message;

public class RequestDealMakingPlayForBounties extends Message
{
	private final static String MESSAGE_NAME = "RequestDealMakingPlayForBounties";

	private boolean checked;

	public RequestDealMakingPlayForBounties()
	{
		super();
	}

	public RequestDealMakingPlayForBounties(int msgNumber, boolean checked)
	{
		super(msgNumber);

		this.checked = checked;
	}

	/**
	 * Sets the flag but passes no message number, so Message's default constructor runs.
	 */
	public RequestDealMakingPlayForBounties(boolean checked)
	{
		this.checked = checked;
	}

	public boolean getChecked()
	{
		return this.checked;
	}

	public void setChecked(boolean checked)
	{
		this.checked = checked;
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	/**
	 * The flag prints as true or false. For example, msgNumber 4 with checked set gives
	 * "|MN-RequestDealMakingPlayForBounties|mN-4|c-true".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|c-").append(checked);

		return sb.toString();
	}
}
