/*
 * Message subclass pairing a UserProfile with an int opcode; toString nests the profile's full
 * tagged text inside its own.
 */
package common.messages;

import common.Message;

public class UserInfo extends Message{
	
	private final static String MESSAGE_NAME = "UserInfo";
	
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

	private UserProfile profile;
	/**
	 * Values of opcode aren't checked here; any int is accepted and stored.
	 */
	private int opcode;
	
	public UserInfo(){
		;
	}
	
	public UserInfo(int msgNumber, UserProfile profile, int opcode){
		super(msgNumber);
		this.profile = profile;
		this.opcode = opcode;
	}
	
	public UserInfo(UserProfile profile, int opcode){
		this.profile = profile;
		this.opcode = opcode;
	}
	
	public UserProfile getProfile() {
		return profile;
	}
	public void setProfile(UserProfile profile) {
		this.profile = profile;
	}
	public int getOpcode() {
		return opcode;
	}
	public void setOpcode(int opcode) {
		this.opcode = opcode;
	}

	/**
	 * With msgNumber 2, opcode 1 and no profile, output is |MN-UserInfo|mN-2|p-null|o-1.
	 */
	public String toString(){
		StringBuffer buffer = new StringBuffer("|MN-" + MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|p-").append(profile);
		buffer.append("|o-").append(opcode);
		return buffer.toString();
	}
}
