/*
 * Reply payload holding a challenge id, an int error code, and two object references, a
 * GameTableStatus and a ChallengeDetails, kept as passed in. Constructors and setters only assign
 * fields, with no checks, so either reference may be null. toString joins all four values, after
 * the inherited msgNumber, into one pipe-delimited line.
 */
package messages;

import common.Message;

public class AcceptChallengeResponse extends Message
{
	 private static final String MESSAGE_NAME = "AcceptChallengeResponse";
	 private int challengeId;
	 private int errorCode;
	 /**
	  * Kept by reference; changes a caller makes to this object afterwards show through
	  * getGameTableStatus and in toString.
	  */
	 private GameTableStatus gameTableStatus;
	 private ChallengeDetails challengeDetails;
	 
	 public final String _getMessageName()
	 {
		 return "AcceptChallengeResponse";
	 }
	 
	 public AcceptChallengeResponse()
	 {
	 }
	 
	 public AcceptChallengeResponse(int msgNumber,
	 										int challengeId,
	 										int errorCode,
	 										GameTableStatus gameTableStatus,
	 										ChallengeDetails challengeDetails)
	 {
	 	super(msgNumber);
	 	this.challengeId = challengeId;
	 	this.errorCode = errorCode;
	 	this.gameTableStatus = gameTableStatus;
	 	this.challengeDetails = challengeDetails;
	 }
	 
	 public AcceptChallengeResponse(int challengeId,
													int errorCode,
	 							GameTableStatus gameTableStatus,
	 							ChallengeDetails challengeDetails)
	 {
	 	this.challengeId = challengeId;
	 	this.errorCode = errorCode;
	 	this.gameTableStatus = gameTableStatus;
	 	this.challengeDetails = challengeDetails;
	 }
	 
	 public int getChallengeId()
	 {
	 	return challengeId;
	 }
	 
	 public void setChallengeId(int challengeId)
    {
    	this.challengeId = challengeId;
    }
    
    public int getErrorCode()
	 {
	 	return errorCode;
	 }
	 
	 public void setErrorCode(int errorCode)
    {
    	this.errorCode = errorCode;
    }
    
	 public GameTableStatus getGameTableStatus()
	 {
	 	return gameTableStatus;
	 }
	 
	 public void setGameTableStatus(GameTableStatus gameTableStatus)
    {
    	this.gameTableStatus = gameTableStatus;
    }
    
    public ChallengeDetails getChallengeDetails()
	 {
	 	return challengeDetails;
	 }
	 
	 public void setChallengeDetails(ChallengeDetails challengeDetails)
    {
    	this.challengeDetails = challengeDetails;
    }
    
	 public String toString()
	 {
	  	StringBuffer buffer = new StringBuffer("|MN-AcceptChallengeResponse|mN-");
	  	buffer.append(msgNumber);
	 	buffer.append("|cI-").append(challengeId);
	 	buffer.append("|eC-").append(errorCode);
	 	// Both objects are appended through their own toString, or as null when unset, so the text
	 	// from here on depends on those classes.
	 	buffer.append("|gTS-").append(gameTableStatus);
	 	buffer.append("|cD-").append(challengeDetails);
	 	return buffer.toString();	 	
	 }
}
