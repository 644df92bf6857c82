/*
 * Pairs an int response id with one Buddy in a Message; the Buddy is held by reference, and
 * toString nests the Buddy's own pipe-delimited text inside this message's line.
 */
package messages;

import common.Message;

public class BuddyResponse extends Message 
{
	
	
	private static final String MESSAGE_NAME ="BuddyResponse";
	
	public final String _getMessageName()
	{
		return "BuddyResponse";
	}
	
	public BuddyResponse(){}
	
	/**
	 * Forwards msgNumber to Message; the two-argument constructor leaves it to Message's
	 * no-argument constructor.
	 */
	public BuddyResponse(int msgNumber,  int responseId,  Buddy buddy) {
		super(msgNumber);
		this.responseId = responseId;
		this.buddy = buddy;
	}
	
	public   BuddyResponse( int responseId,  Buddy buddy) {
		this.responseId = responseId;
		this.buddy = buddy;
	}
	
	
	
	/**
	 * Field responseId.
	 */
	private int responseId;
	
	/**
	 * Field buddy.
	 */
	private Buddy buddy;

	public int getResponseId() {
		return responseId;
	}

	public void setResponseId(int responseId) {
		this.responseId = responseId;
	}

	public Buddy getBuddy() {
		return buddy;
	}

	public void setBuddy(Buddy buddy) {
		this.buddy = buddy;
	}
	
	/**
	 * With response id 3 the output is |MN-BuddyResponse|mN-n|rI-3|b- followed by the Buddy's full
	 * |MN-Buddy text, or by "null" when no buddy is set.
	 */
	public   String toString()
	{
		StringBuffer tmp_toString =
		new StringBuffer("|MN-BuddyResponse");
		
		tmp_toString.append("|mN-");
		tmp_toString.append(msgNumber);
		
		tmp_toString.append("|rI-");
		tmp_toString.append(responseId);


		tmp_toString.append("|b-");
		tmp_toString.append(buddy);

		return tmp_toString.toString();
	}
}
