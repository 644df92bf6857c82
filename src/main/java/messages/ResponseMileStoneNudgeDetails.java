/*
 * Carries three strings in a Message subclass: a challenge binding name, a mission binding name
 * and nudge details. Constructors, getters and setters pass the references through unchanged.
 * toString prints the three in that order after the message number, and no field is checked or
 * parsed.
 */
package messages;

import common.Message;

public class ResponseMileStoneNudgeDetails extends Message{
	
	private final static String MESSAGE_NAME = "ResponseMileStoneNudgeDetails";

	/**
	 * Each String field is null after the no-arg constructor until its setter runs.
	 */
	private String challengeBindingName;
	
	private String missionBindingName;	
	
	private String nudgeDetails;


	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseMileStoneNudgeDetails() {
		super();
	}

	/**
	 * All three parameters are String, so their order matters: challenge name, then mission name,
	 * then nudge details.
	 */
	public ResponseMileStoneNudgeDetails(int msgNumber, String challengeBindingName, String missionBindingName,String nudgeDetails
			) {
		super(msgNumber);
		this.challengeBindingName = challengeBindingName;
		this.missionBindingName = missionBindingName;
		this.nudgeDetails = nudgeDetails;
	}

	public ResponseMileStoneNudgeDetails(String challengeBindingName, String missionBindingName,String nudgeDetails
		) {
		super();
		this.challengeBindingName = challengeBindingName;
		this.missionBindingName = missionBindingName;
		this.nudgeDetails = nudgeDetails;
	}

	
	public String getChallengeBindingName() {
		return challengeBindingName;
	}

	public void setChallengeBindingName(String challengeBindingName) {
		this.challengeBindingName = challengeBindingName;
	}

	public String getMissionBindingName() {
		return missionBindingName;
	}

	public void setMissionBindingName(String missionBindingName) {
		this.missionBindingName = missionBindingName;
	}

	public String getNudgeDetails() {
		return nudgeDetails;
	}

	public void setNudgeDetails(String nudgeDetails) {
		this.nudgeDetails = nudgeDetails;
	}

	@Override
	public String toString() {
		StringBuffer messageStringBuffer = new StringBuffer();
		messageStringBuffer.append("|MN-ResponseMileStoneNudgeDetails");
		messageStringBuffer.append("|mN-").append(msgNumber);
		// Null strings print as null; msgNumber 2 with only challengeBindingName c1 set gives
		// |MN-ResponseMileStoneNudgeDetails|mN-2|cBN-c1|mBN-null|nD-null.
		messageStringBuffer.append("|cBN-").append(challengeBindingName);
		messageStringBuffer.append("|mBN-").append(missionBindingName);
		messageStringBuffer.append("|nD-").append(nudgeDetails);
		return messageStringBuffer.toString();
	}


}
