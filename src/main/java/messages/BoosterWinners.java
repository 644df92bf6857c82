/*
 * Carries one player's booster result (screen name, win amount, win flag and seat byte) as a
 * Message whose fields are set through either constructor or the setters and read back through the
 * getters. toString renders every field, including the inherited msgNumber, as one pipe-delimited
 * line.
 */
package messages;

import common.Message;

public class BoosterWinners extends Message 
{
	
	
	private static final String MESSAGE_NAME ="BoosterWinners";
	
	public final String _getMessageName()
	{
		return "BoosterWinners";
	}
	
	public BoosterWinners(){}
	
	/**
	 * Passes msgNumber up to the Message constructor; the four-argument form skips this and relies
	 * on Message's no-argument constructor, so msgNumber keeps whatever that sets.
	 */
	public BoosterWinners(int msgNumber,  String screenName,  long winAmount,  boolean isWinner, byte seatNo) {
		super(msgNumber);
		this.screenName = screenName;
		this.winAmount = winAmount;
		this.isWinner = isWinner;
		this.seatNo = seatNo;
	}
	
	public   BoosterWinners( String screenName,  long winAmount,  boolean isWinner, byte seatNo) {
		this.screenName = screenName;
		this.winAmount = winAmount;
		this.isWinner = isWinner;
		this.seatNo = seatNo;
	}
	
	
	
	/**
	 * Field screenName.
	 */
	private String screenName;
	
	/**
	 * Field winAmount.
	 */
	private long winAmount;
	
	/**
	 * Field isWinner.
	 */
	private boolean isWinner;
	
	private byte seatNo;

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public long getWinAmount() {
		return winAmount;
	}

	public void setWinAmount(long winAmount) {
		this.winAmount = winAmount;
	}

	public boolean getIsWinner() {
		return isWinner;
	}

	public void setIsWinner(boolean isWinner) {
		this.isWinner = isWinner;
	}

	public byte getSeatNo() {
		return seatNo;
	}

	public void setSeatNo(byte seatNo) {
		this.seatNo = seatNo;
	}
	
	/**
	 * Builds labeled segments in field order, and "|sN-" appears twice: first for screenName, last
	 * for seatNo, so position tells them apart. Example: msgNumber 5, "abc", 200, true, seat 3
	 * gives |MN-BoosterWinners|mN-5|sN-abc|wA-200|iW-true|sN-3, and a null screenName prints as
	 * "null".
	 */
	public   String toString()
	{
		StringBuffer tmp_toString =
		new StringBuffer("|MN-BoosterWinners");
		
		tmp_toString.append("|mN-");
		tmp_toString.append(msgNumber);
		
		tmp_toString.append("|sN-");
		tmp_toString.append(screenName);


		tmp_toString.append("|wA-");
		tmp_toString.append(winAmount);


		tmp_toString.append("|iW-");
		tmp_toString.append(isWinner);
		
		tmp_toString.append("|sN-");
		tmp_toString.append(seatNo);

		return tmp_toString.toString();
	}
}
