/*
 * Answers a challenge rejection with the challenge id and an error code; both are plain ints with
 * no range checks, stored as given and echoed by toString.
 */
package messages;

import common.Message;

public class RejectChallengeResponse extends Message
{
	private static final String MESSAGE_NAME = "RejectChallengeResponse";
		
	private int challengeId;
	private int errorCode;
	
	public RejectChallengeResponse ()
	{
	}

	/**
	 * Sets the message number through Message, then the two payload ints.
	 */
	public RejectChallengeResponse (int msgNumber,int challengeId,int errorCode)
	{
	     super(msgNumber);
	     this.challengeId = challengeId;
	     this.errorCode = errorCode;
	}

	/**
	 * Skips super(msgNumber), so the message number comes from Message's no-arg constructor.
	 */
	public RejectChallengeResponse (int challengeId,int errorCode)
	{
	     this.challengeId = challengeId;
	     this.errorCode = errorCode;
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

	public int getErrorCode ()
	{
	     return errorCode;
	}

	public void setErrorCode (int errorCode)
	{
	     this.errorCode = errorCode;
	}

	/**
	 * With challengeId 42, errorCode 3 and message number 7 the result is
	 * |MN-RejectChallengeResponse|mN-7|cI-42|eC-3.
	 */
	public String toString ()
	{
		StringBuffer buffer = new StringBuffer ("|MN-RejectChallengeResponse");
		buffer.append ("|mN-").append (msgNumber);
		buffer.append ("|cI-").append (challengeId);
		buffer.append ("|eC-").append (errorCode);
		return buffer.toString ();
	}
}
