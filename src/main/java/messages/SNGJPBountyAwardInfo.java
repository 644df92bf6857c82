/*
 * Carries a bounty award notice as a Message. It holds a raw list of winning messages, a display
 * time and a nested SNGJPBountyInfo, with getters, setters and a toString that embeds the nested
 * object's own string. Both constructors store their arguments by reference without checks.
 */
package messages;

import common.Message;

import java.util.List;

public class SNGJPBountyAwardInfo extends Message {
	
	private static final String MESSAGE_NAME = "SNGJPBountyAwardInfo";

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	/**
	 * A raw List, so its element type is not fixed here.
	 */
	private List bountyWinningMessage;
	private int timeToDisplay;
	private SNGJPBountyInfo sngJPBountyInfo;
	
	public SNGJPBountyAwardInfo(){
		
	}

	/**
	 * Passes msgNumber to the Message constructor, then stores all three arguments as given,
	 * keeping references to the caller's list and info object.
	 */
	public SNGJPBountyAwardInfo(int msgNumber, List bountyWinningMessage, int timeToDisplay, SNGJPBountyInfo sngJPBountyInfo){
		super(msgNumber);
		this.bountyWinningMessage = bountyWinningMessage;
		this.timeToDisplay = timeToDisplay;
		this.sngJPBountyInfo = sngJPBountyInfo;
	}
	
	/**
	 * Makes the same assignments without a message number, relying on the Message no-argument
	 * constructor.
	 */
	public SNGJPBountyAwardInfo(List bountyWinningMessage, int timeToDisplay, SNGJPBountyInfo sngJPBountyInfo){
		
		this.bountyWinningMessage = bountyWinningMessage;
		this.timeToDisplay = timeToDisplay;
		this.sngJPBountyInfo = sngJPBountyInfo;
	}
	
	public List getBountyWinningMessage() {
		return bountyWinningMessage;
	}

	public void setBountyWinningMessage(List bountyWinningMessage) {
		this.bountyWinningMessage = bountyWinningMessage;
	}

	public int getTimeToDisplay() {
		return timeToDisplay;
	}

	public void setTimeToDisplay(int timeToDisplay) {
		this.timeToDisplay = timeToDisplay;
	}

	
	public SNGJPBountyInfo getSngJPBountyInfo() {
		return sngJPBountyInfo;
	}

	public void setSngJPBountyInfo(SNGJPBountyInfo sngJPBountyInfo) {
		this.sngJPBountyInfo = sngJPBountyInfo;
	}

	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer("|MN-SNGJPBountyAwardInfo|mN-");
		stringBuffer.append(msgNumber);		
		stringBuffer.append("|bWM-").append(bountyWinningMessage);		
		stringBuffer.append("|tTD-").append(timeToDisplay);		
		// Appends the nested object's own toString, so the output contains a second
		// "|MN-SNGJPBountyInfo|mN-" section inline. A null info appears as "null".
		stringBuffer.append("|sJPBI-").append(sngJPBountyInfo);		
		return stringBuffer.toString();
	}
}
