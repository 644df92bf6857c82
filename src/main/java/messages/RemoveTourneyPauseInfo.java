/*
 * Has no fields, so the class type carries the whole meaning; it holds only the inherited message
 * number.
 */
package messages;

import common.Message;

public class RemoveTourneyPauseInfo extends Message
{
	private static final String MESSAGE_NAME = "RemoveTourneyPauseInfo";
		
	
	public RemoveTourneyPauseInfo ()
	{
	}

	public RemoveTourneyPauseInfo (int msgNumber)
	{
	     super(msgNumber);
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	/**
	 * Prints, for example, |MN-RemoveTourneyPauseInfo|mN-5 for message number 5.
	 */
	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-RemoveTourneyPauseInfo");
		buffer.append ("|mN-").append (msgNumber);
		return buffer.toString ();
	}
}
