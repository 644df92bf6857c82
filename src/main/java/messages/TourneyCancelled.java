/*
 * Signals a cancelled tournament with no payload beyond the inherited message number, which
 * toString prints as its only value.
 */
package messages;

import common.Message;

public class TourneyCancelled extends Message
{
	private static final String MESSAGE_NAME = "TourneyCancelled";
	
	
		
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public TourneyCancelled()
	{
	}
	
	public TourneyCancelled(int msgNumber)
	{
		super( msgNumber );
	}
	
	

	public String toString()
	{
		StringBuffer tmpLogBuffer = new StringBuffer("|MN-TourneyCancelled|mN-");
		tmpLogBuffer.append(msgNumber);
		
		return tmpLogBuffer.toString();
	}
}
