/*
 * Holds two strings, challenge details and nudge details, in a Message subclass. Constructors and
 * setters store them by reference, the getters return them, and toString prints both after the
 * message number.
 */
package messages;

import common.Message;

public class ResponseOpenChallengeDetails extends Message{
	private final static String MESSAGE_NAME = "ResponseOpenChallengeDetails";

	private String challengeDetails;
	
	private String nudgeDetails;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseOpenChallengeDetails() {
		super();
	}

	/**
	 * Both parameters are String, so swapping them still compiles and silently exchanges the two
	 * fields.
	 */
	public ResponseOpenChallengeDetails(int msgNumber, String challengeDetails,String nudgeDetails) {
		super(msgNumber);
		this.challengeDetails = challengeDetails;
		this.nudgeDetails = nudgeDetails;
	}

	public ResponseOpenChallengeDetails(String challengeDetails,String nudgeDetails) {
		super();
		this.challengeDetails = challengeDetails;
		this.nudgeDetails = nudgeDetails;
	}

	public String getChallengeDetails() {
		return challengeDetails;
	}

	public void setChallengeDetails(String challengeDetails) {
		this.challengeDetails = challengeDetails;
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
		messageStringBuffer.append("|MN-ResponseOpenChallengeDetails");
		messageStringBuffer.append("|mN-").append(msgNumber);
		// Values are appended as-is with no escaping, so a pipe inside either string appears
		// unchanged in the line.
		messageStringBuffer.append("|cD-").append(challengeDetails);
		messageStringBuffer.append("|nD-").append(nudgeDetails);
		return messageStringBuffer.toString();
	}


}
