/*
 * Request message naming an mtct id, a page number and a flag for keeping the table subscription.
 * The fields are set together by a constructor or one at a time by setters, and are stored
 * unchecked. toString lists them in declaration order after the fixed name and message number.
 */
package messages;

import common.Message;

public class RequestPxPlayersGridOnPageNumber extends Message
{
	private static final String MESSAGE_NAME = "RequestPxPlayersGridOnPageNumber";

	private int mtctId;
	/**
	 * Stored as given: zero or negative page numbers pass through unchanged, since no bound is
	 * applied.
	 */
	private int pageNumber;
	/**
	 * False by default when the no-argument constructor is used and the setter is never called.
	 */
	private boolean keepTableSubscription;

	public RequestPxPlayersGridOnPageNumber()
	{
	}

	public RequestPxPlayersGridOnPageNumber(int msgNumber,int mtctId,int pageNumber,boolean keepTableSubscription)
	{
		super(msgNumber);
		this.mtctId=mtctId;
		this.pageNumber=pageNumber;
		this.keepTableSubscription=keepTableSubscription;
	}

	public RequestPxPlayersGridOnPageNumber(int mtctId,int pageNumber,boolean keepTableSubscription)
	{
		this.mtctId=mtctId;
		this.pageNumber=pageNumber;
		this.keepTableSubscription=keepTableSubscription;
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

	public boolean getKeepTableSubscription()
	{
		return keepTableSubscription;
	}

	public void setKeepTableSubscription(boolean keepTableSubscription)
	{
		this.keepTableSubscription=keepTableSubscription;
	}

	public String toString()
	{
		StringBuffer toStringBuffer=new StringBuffer("|MN-"+MESSAGE_NAME+"|mN-"+msgNumber);
		toStringBuffer.append("|mI-").append(mtctId);
		toStringBuffer.append("|pN-").append(pageNumber);
		// The boolean appends as the text true or false, e.g. |kTS-true.
		toStringBuffer.append("|kTS-").append(keepTableSubscription);
		return toStringBuffer.toString();
	}
}
