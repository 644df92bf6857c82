/*
 * Carries a seat number, a reduce-chips flag and a long player balance as one Message. Each field
 * is a plain value with a getter and setter; the constructor with msgNumber forwards it to
 * Message, and the other leaves msgNumber to Message's no-arg constructor.
 */
package messages;

import common.Message;

public class ResponseUserTableBalanceReduceChips extends Message {

	private static final String MESSAGE_NAME = "ResponseUserTableBalanceReduceChips";


	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private int seatNo;
	/**
	 * False under the no-arg constructor until it is set.
	 */
	private boolean reduceChipsApplied;
	/**
	 * Held as a long, unlike the int seat number, so balances beyond the int range still fit.
	 */
	private long playerBalance;


	/**
	 * Constructor
	 */
	public ResponseUserTableBalanceReduceChips() {
	}


	/**
	 * Constructor
	 */
	public ResponseUserTableBalanceReduceChips(int msgNumber, int seatNo, boolean reduceChipsApplied, long playerBalance) {
		super(msgNumber);
		this.seatNo = seatNo;
		this.reduceChipsApplied = reduceChipsApplied;
		this.playerBalance = playerBalance;
	}

	/**
	 * Constructor
	 */
	public ResponseUserTableBalanceReduceChips(int seatNo, boolean reduceChipsApplied, long playerBalance) {
		this.seatNo = seatNo;
		this.reduceChipsApplied = reduceChipsApplied;
		this.playerBalance = playerBalance;
	}


	public int getSeatNo() {
		return seatNo;
	}
	
	public void setSeatNo(int seatNo) {
		this.seatNo = seatNo;
	}
	public boolean getReduceChipsApplied() {
		return reduceChipsApplied;
	}
	
	public void setReduceChipsApplied(boolean reduceChipsApplied) {
		this.reduceChipsApplied = reduceChipsApplied;
	}
	public long getPlayerBalance() {
		return playerBalance;
	}
	
	public void setPlayerBalance(long playerBalance) {
		this.playerBalance = playerBalance;
	}

	/**
	 * Booleans print as true or false; e.g. seat 2, applied, balance 1500 and msgNumber 9 give
	 * |MN-ResponseUserTableBalanceReduceChips|mN-9|sN-2|rCA-true|pB-1500.
	 */
	public String toString() {
		StringBuffer strBuff = new StringBuffer("|MN-ResponseUserTableBalanceReduceChips|mN-");
		strBuff.append(msgNumber);
		strBuff.append("|sN-").append(seatNo);
		strBuff.append("|rCA-").append(reduceChipsApplied);
		strBuff.append("|pB-").append(playerBalance);
		return strBuff.toString();
	}

}
