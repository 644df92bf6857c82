/*
 * Reports a free roll removed for a user: a user name, the free roll's int id and a one-byte
 * domain, stored as given and listed by toString.
 */
package messages;

import common.Message;

public class RemovedFreeRoll extends Message
{
	private static final String MESSAGE_NAME = "RemovedFreeRoll";
		
	private String userName;
	private int freeRollId;
	/**
	 * A byte, so only -128 to 127 fit; a caller narrowing an int must cast, and (byte)200 becomes
	 * -56.
	 */
	private byte domain;
	
	public RemovedFreeRoll ()
	{
	}

	public RemovedFreeRoll (int msgNumber,String userName,int freeRollId,byte domain)
	{
	     super(msgNumber);
	     this.userName = userName;
	     this.freeRollId = freeRollId;
	     this.domain = domain;
	}

	public RemovedFreeRoll (String userName,int freeRollId,byte domain)
	{
	     this.userName = userName;
	     this.freeRollId = freeRollId;
	     this.domain = domain;
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public String getUserName ()
	{
	     return userName;
	}

	public void setUserName (String userName)
	{
	     this.userName = userName;
	}

	public int getFreeRollId ()
	{
	     return freeRollId;
	}

	public void setFreeRollId (int freeRollId)
	{
	     this.freeRollId = freeRollId;
	}

	public byte getDomain ()
	{
	     return domain;
	}

	public void setDomain (byte domain)
	{
	     this.domain = domain;
	}

	/**
	 * The domain byte is widened and printed as a signed number, so domain -1 shows as |d--1, and
	 * a null userName shows as |uN-null.
	 */
	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-RemovedFreeRoll");
		buffer.append ("|mN-").append (msgNumber);
		buffer.append ("|uN-").append (userName);
		buffer.append ("|fRI-").append (freeRollId);
		buffer.append ("|d-").append (domain);
		return buffer.toString ();
	}
}
