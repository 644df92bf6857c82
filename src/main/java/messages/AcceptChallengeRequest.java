/*
 * Wraps a single challenge id as a request message; the constructor taking msgNumber hands it to
 * Message, and the other leaves it as Message's no-argument constructor sets it.
 */
package messages;

import common.Message;

public class AcceptChallengeRequest extends Message
{
	 private static final String MESSAGE_NAME = "AcceptChallengeRequest";
	 private int challengeId;
	 
	 public final String _getMessageName()
	 {
		 return "AcceptChallengeRequest";
	 }
	 
	 public AcceptChallengeRequest()
	 {
	 }
	 
	 public AcceptChallengeRequest(int msgNumber,
	 										int challengeId)
	 {
	 	super(msgNumber);
	 	this.challengeId = challengeId;
	 }
	 
	 public AcceptChallengeRequest(int challengeId)
	 {
	 	this.challengeId = challengeId;
	 }
	 
	 public int getChallengeId()
	 {
	 	return challengeId;
	 }
	 
	 public void setChallengeId(int challengeId)
    {
    	this.challengeId = challengeId;
    }
    
	 public String toString()
	 {
	  	// For msgNumber 5 and challengeId 42 this yields |MN-AcceptChallengeRequest|mN-5|cI-42.
	  	StringBuffer buffer = new StringBuffer("|MN-AcceptChallengeRequest|mN-");
	  	buffer.append(msgNumber);
	 	buffer.append("|cI-").append(challengeId);
	 	return buffer.toString();	 	
	 }
}
