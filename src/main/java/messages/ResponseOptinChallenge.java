/*
 * Pairs a challenge binding name with an int response code in a Message subclass. Either
 * constructor or the setters fill them, and toString prints both after the message number.
 */
package messages;

import common.Message;

public class ResponseOptinChallenge extends Message{
	
	private final static String MESSAGE_NAME = "ResponseOptinChallenge";

	private String challengeBindingName;
	
	/**
	 * 0 after the no-arg constructor; any int passes through unchecked.
	 */
	private int responseCode;


	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseOptinChallenge() {
		super();
	}

	public ResponseOptinChallenge(int msgNumber, String challengeBindingName, int responseCode) {
		super(msgNumber);
		this.challengeBindingName = challengeBindingName;
		this.responseCode = responseCode;
	}

	/**
	 * Leaves msgNumber to Message's no-arg constructor, unlike the three-argument form.
	 */
	public ResponseOptinChallenge(String challengeBindingName, int responseCode) {
		super();
		this.challengeBindingName = challengeBindingName;
		this.responseCode = responseCode;
	}

	public String getChallengeBindingName() {
		return challengeBindingName;
	}

	public void setChallengeBindingName(String challengeBindingName) {
		this.challengeBindingName = challengeBindingName;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	@Override
	public String toString() {
		StringBuffer messageStringBuffer = new StringBuffer();
		messageStringBuffer.append("|MN-ResponseOptinChallenge");
		messageStringBuffer.append("|mN-").append(msgNumber);
		// Example: msgNumber 6, name ch and code 0 give
		// |MN-ResponseOptinChallenge|mN-6|cBN-ch|rC-0.
		messageStringBuffer.append("|cBN-").append(challengeBindingName);
		messageStringBuffer.append("|rC-").append(responseCode);
		return messageStringBuffer.toString();
	}


}
