/*
 * A message carrying one boolean status beside the inherited message number; one constructor sets
 * the number and another leaves it to the no-argument superclass constructor, and toString appends
 * the flag as |s-true or |s-false.
 */
package messages;

import common.Message;

public class ResThrowAnimation extends Message {

	private static final String MESSAGE_NAME = "ResThrowAnimation" ;

	/**
	 * Stays false when the empty constructor is used and no setter is called.
	 */
	private boolean status;

	public ResThrowAnimation()
	{
		super();
	}

	public ResThrowAnimation(int msgNumber, boolean status)
	{
		super(msgNumber);
		this.status = status;
	}

	public ResThrowAnimation(boolean status)
	{
		super();
		this.status = status;
	}

	public boolean getStatus()
	{
		return status;
	}

	public void setStatus(boolean status)
	{
		this.status = status;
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

		sb.append("|s-").append(status);

		return sb.toString();
	}
}
