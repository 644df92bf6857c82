/*
 * Names one challenge, by id, to be rejected; it holds that id plus the inherited message number
 * and writes both as tagged text.
 */
package messages;

import common.Message;

public class RejectChallengeRequest extends Message
{
	private static final String MESSAGE_NAME = "RejectChallengeRequest";
		
	private int challengeId;
	
	public RejectChallengeRequest ()
	{
	}

	/**
	 * Example: new RejectChallengeRequest(7, 42).toString() gives
	 * |MN-RejectChallengeRequest|mN-7|cI-42.
	 */
	public RejectChallengeRequest (int msgNumber,int challengeId)
	{
	     super(msgNumber);
	     this.challengeId = challengeId;
	}

	/**
	 * Leaves the message number to Message's no-arg constructor.
	 */
	public RejectChallengeRequest (int challengeId)
	{
	     this.challengeId = challengeId;
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}

	public int getChallengeId ()
	{
	     return challengeId;
	}

	public void setChallengeId (int challengeId)
	{
	     this.challengeId = challengeId;
	}

	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-RejectChallengeRequest");
		buffer.append ("|mN-").append (msgNumber);
		buffer.append ("|cI-").append (challengeId);
		return buffer.toString ();
	}
}
