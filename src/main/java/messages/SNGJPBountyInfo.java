/*
 * Describes one bounty as a Message: the screen name of the bountied player, an int amount and a
 * raw list of winner details. Its toString prints the inherited message number and then the three
 * fields in declaration order.
 */
package messages;

import common.Message;

import java.util.List;

public class SNGJPBountyInfo extends Message {

	private static final String MESSAGE_NAME = "SNGJPBountyInfo";

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	private String bountyPlayerScrName;
	private int bountyAmount;
	/**
	 * A raw List, so nothing here fixes what each entry is. It is stored by reference.
	 */
	private List bountyWinnersInfo;
	
	public SNGJPBountyInfo(){
		
	}

	/**
	 * Passes msgNumber to the Message constructor and keeps the caller's list object itself, not a
	 * copy.
	 */
	public SNGJPBountyInfo(int msgNumber, String bountyPlayerScrName, int bountyAmount, List bountyWinnersInfo){
		super(msgNumber);
		this.bountyPlayerScrName = bountyPlayerScrName;
		this.bountyAmount = bountyAmount;
		this.bountyWinnersInfo = bountyWinnersInfo;
	}
	
	/**
	 * Makes the same assignments but leaves the Message part to its no-argument constructor.
	 */
	public SNGJPBountyInfo(String bountyPlayerScrName, int bountyAmount, List bountyWinnersInfo){
		
		this.bountyPlayerScrName = bountyPlayerScrName;
		this.bountyAmount = bountyAmount;
		this.bountyWinnersInfo = bountyWinnersInfo;
	}
	
	public String getBountyPlayerScrName() {
		return bountyPlayerScrName;
	}

	public void setBountyPlayerScrName(String bountyPlayerScrName) {
		this.bountyPlayerScrName = bountyPlayerScrName;
	}

	public int getBountyAmount() {
		return bountyAmount;
	}

	public void setBountyAmount(int bountyAmount) {
		this.bountyAmount = bountyAmount;
	}

	public List getBountyWinnersInfo() {
		return bountyWinnersInfo;
	}

	public void setBountyWinnersInfo(List bountyWinnersInfo) {
		this.bountyWinnersInfo = bountyWinnersInfo;
	}

	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer("|MN-SNGJPBountyInfo|mN-");
		stringBuffer.append(msgNumber);		
		stringBuffer.append("|bPSN-").append(bountyPlayerScrName);		
		stringBuffer.append("|bA-").append(bountyAmount);		
		// Appends the list through its toString. Each entry prints through its own toString, so
		// nested message objects expand inline, and a null list prints "null".
		stringBuffer.append("|bWI-").append(bountyWinnersInfo);		
		return stringBuffer.toString();
	}
}
