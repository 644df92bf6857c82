/*
 * Request message naming an mtct id, a page number and a flag for keeping the player subscription.
 * Values come in through either constructor or the setters and are not validated. toString writes
 * them in declaration order after the fixed name and message number.
 */
package messages;

import common.Message;

public class RequestPxTablesGridOnPageNumber extends Message
{
	private static final String MESSAGE_NAME = "RequestPxTablesGridOnPageNumber";
	private int mtctId;
	/**
	 * No lower or upper bound is enforced, so any int, including zero or a negative, is stored and
	 * sent.
	 */
	private int pageNumber;
	/**
	 * False by default after the no-argument constructor unless the setter is called.
	 */
	private boolean keepPlayerSubscription;

	public RequestPxTablesGridOnPageNumber()
	{
	}

	public RequestPxTablesGridOnPageNumber(int msgNumber,int mtctId,int pageNumber,boolean keepPlayerSubscription)
	{
		super(msgNumber);
		this.mtctId=mtctId;
		this.pageNumber=pageNumber;
		this.keepPlayerSubscription=keepPlayerSubscription;
	}

	public RequestPxTablesGridOnPageNumber(int mtctId,int pageNumber,boolean keepPlayerSubscription)
	{
		this.mtctId=mtctId;
		this.pageNumber=pageNumber;
		this.keepPlayerSubscription=keepPlayerSubscription;
	}

	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public int getMtctId()
	{
		return mtctId;
	}

	public void setMtctId(int mtctId)
	{
		this.mtctId=mtctId;
	}

	public int getPageNumber()
	{
		return pageNumber;
	}

	public void setPageNumber(int pageNumber)
	{
		this.pageNumber=pageNumber;
	}

	public boolean getKeepPlayerSubscription()
	{
		return keepPlayerSubscription;
	}

	public void setKeepPlayerSubscription(boolean keepPlayerSubscription)
	{
		this.keepPlayerSubscription=keepPlayerSubscription;
	}

	public String toString()
	{
		StringBuffer toStringBuffer=new StringBuffer("|MN-"+MESSAGE_NAME+"|mN-"+msgNumber);
		toStringBuffer.append("|mI-").append(mtctId);
		toStringBuffer.append("|pN-").append(pageNumber);
		// Prints true or false after the tag, e.g. |kPS-false.
		toStringBuffer.append("|kPS-").append(keepPlayerSubscription);
		return toStringBuffer.toString();
	}

}
