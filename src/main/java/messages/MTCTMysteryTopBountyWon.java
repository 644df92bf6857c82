/*
 * Carries a top bounty win as a Message, holding the winner's screen name, win amount, table
 * number and winner count. The values come from a constructor or the setters and are printed by
 * toString. The constructor taking theMsgNumber passes it to Message, while the shorter one leaves
 * msgNumber to Message's no-argument constructor.
 */
package messages;

import common.Message;

public class MTCTMysteryTopBountyWon extends Message {
	private static final String MESSAGE_NAME = "MTCTMysteryTopBountyWon";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public MTCTMysteryTopBountyWon() {
	}

	public MTCTMysteryTopBountyWon(int theMsgNumber, String theWinnerScreenName, int theWinAmount, long theTableNo,
			byte theWinnerCount) {
		super(theMsgNumber);
		winnerScreenName = theWinnerScreenName;
		winAmount = theWinAmount;
		tableNo = theTableNo;
		winnerCount = theWinnerCount;
	}

	/**
	 * No number is passed up, so msgNumber is whatever Message's default constructor sets.
	 */
	public MTCTMysteryTopBountyWon(String theWinnerScreenName, int theWinAmount, long theTableNo, byte theWinnerCount) {
		winnerScreenName = theWinnerScreenName;
		winAmount = theWinAmount;
		tableNo = theTableNo;
		winnerCount = theWinnerCount;
	}

	public String getWinnerScreenName() {
		return this.winnerScreenName;
	}

	public void setWinnerScreenName(String theWinnerScreenName) {
		winnerScreenName = theWinnerScreenName;
	}

	public int getWinAmount() {
		return this.winAmount;
	}

	public void setWinAmount(int theWinAmount) {
		winAmount = theWinAmount;
	}

	public long getTableNo() {
		return this.tableNo;
	}

	public void setTableNo(long theTableNo) {
		tableNo = theTableNo;
	}

	public byte getWinnerCount() {
		return this.winnerCount;
	}

	public void setWinnerCount(byte theWinnerCount) {
		winnerCount = theWinnerCount;
	}

	private String winnerScreenName;
	private int winAmount;
	/**
	 * Held as a long, so table numbers past the int range fit, unlike the int amounts here.
	 */
	private long tableNo;
	/**
	 * A byte, limited to -128 to 127; toString prints it in decimal.
	 */
	private byte winnerCount;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// With msgNumber 2, winnerScreenName null, winAmount 900, tableNo 41 and winnerCount 1,
		// the result is |MN-MTCTMysteryTopBountyWon|mN-2|wSN-null|wA-900|tN-41|wC-1.
		StringBuffer sb = new StringBuffer();

		sb.append("|MN-MTCTMysteryTopBountyWon");
		sb.append("|mN-");
		sb.append(msgNumber);
		sb.append("|wSN-");
		sb.append(winnerScreenName);
		sb.append("|wA-");
		sb.append(winAmount);
		sb.append("|tN-");
		sb.append(tableNo);
		sb.append("|wC-");
		sb.append(winnerCount);

		return sb.toString();
	}
}
