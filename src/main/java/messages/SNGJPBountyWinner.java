/*
 * Pairs a winner's screen name with a long amount as a Message, with a getter, a setter and a
 * pipe-delimited toString for each field.
 */
package messages;

import common.Message;

public class SNGJPBountyWinner extends Message {

	private static final String MESSAGE_NAME = "SNGJPBountyWinner";

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	private String screenName;
	/**
	 * A long, so values beyond the int range are kept without overflow.
	 */
	private long amount;
	
	public SNGJPBountyWinner(){
		
	}

	/**
	 * Passes msgNumber to the Message constructor, then stores the name and amount unchecked.
	 */
	public SNGJPBountyWinner(int msgNumber, String screenName, long amount){
		super(msgNumber);
		this.screenName = screenName;
		this.amount = amount;
	}
	
	/**
	 * Makes the same assignments, leaving msgNumber to the Message no-argument constructor.
	 */
	public SNGJPBountyWinner(String screenName, long amount){
		
		this.screenName = screenName;
		this.amount = amount;
	}
	
	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public long getAmount() {
		return amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer("|MN-SNGJPBountyWinner|mN-");
		stringBuffer.append(msgNumber);		
		stringBuffer.append("|sN-").append(screenName);		
		// The amount prints as a full 64-bit decimal; 5000000000 appears as "|a-5000000000".
		stringBuffer.append("|a-").append(amount);		
		return stringBuffer.toString();
	}
}
