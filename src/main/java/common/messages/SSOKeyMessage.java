/*
 * Message subclass carrying one encoded key string, with a message name and a pipe-tagged text
 * form built by toString.
 */
package common.messages;

import common.Message;

public class SSOKeyMessage extends Message{
	
	private final static String MESSAGE_NAME = "SSOKeyMessage";
	
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

	private String encodedSSOKey;
	
	public SSOKeyMessage(){
		;
	}
	
	public SSOKeyMessage(int msgNumber, String encodedSSOKey){
		super(msgNumber);
		this.encodedSSOKey = encodedSSOKey;
	}
	
	/**
	 * msgNumber is left to whatever Message's no-argument constructor sets.
	 */
	public SSOKeyMessage(String encodedSSOKey){
		this.encodedSSOKey = encodedSSOKey;
	}
	
	public String getEncodedSSOKey() {
		return encodedSSOKey;
	}
	public void setEncodedSSOKey(String encodedSSOKey) {
		this.encodedSSOKey = encodedSSOKey;
	}
	
	/**
	 * Output for msgNumber 5 and key abc is |MN-SSOKeyMessage|mN-5|eSSOK-abc; a null key prints as
	 * null.
	 */
	public String toString(){
		StringBuffer buffer = new StringBuffer("|MN-" + MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|eSSOK-").append(encodedSSOKey);
		return buffer.toString();
	}
}
