/*
 * Carries one player's game-session summary as a message: an account name, a table or pool id, an
 * entry id and two long totals for bet and win. Either constructor fills all five fields, but only
 * the first passes a message number up to Message. The second leaves that number to Message's
 * no-argument constructor. Setters replace single fields, and toString renders them all for logs.
 */
package messages;

import common.Message;

public class PlayerGameSessionData extends Message {
	/**
	 * Returned by _getMessageName, which is final, so subclasses cannot report another name.
	 */
	private static final String MESSAGE_NAME = "PlayerGameSessionData";
	/** field containing the accountName */
	private String accountName;
	/** field containing the table/pool id */
	private int tableOrPoolId;
	/** field containing the entry id */
	private long entryId;
	/** field containing player total bet for the game session */
	private long totalBetInGC;
	/** field containing the total win for the game session */
	private long totalWinInGC;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public PlayerGameSessionData() {}

	public PlayerGameSessionData(int msgNumber, String inp_accountName, int inp_tableOrPoolId, long inp_entryId, long inp_totalBetInGC, long inp_totalWinInGC) {
		super(msgNumber);
		accountName = inp_accountName;
		tableOrPoolId = inp_tableOrPoolId;
		entryId = inp_entryId;
		totalBetInGC = inp_totalBetInGC;
		totalWinInGC = inp_totalWinInGC;
	}

	/**
	 * Same assignments as above, but the message number is whatever the implicit Message() call
	 * sets.
	 */
	public PlayerGameSessionData(String inp_accountName, int inp_tableOrPoolId, long inp_entryId, long inp_totalBetInGC, long inp_totalWinInGC) {
		accountName = inp_accountName;
		tableOrPoolId = inp_tableOrPoolId;
		entryId = inp_entryId;
		totalBetInGC = inp_totalBetInGC;
		totalWinInGC = inp_totalWinInGC;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String inp_accountName) {
		accountName = inp_accountName;
	}

	public int getTableOrPoolId() {
		return tableOrPoolId;
	}

	public void setTableOrPoolId(int inp_tableOrPoolId) {
		tableOrPoolId = inp_tableOrPoolId;
	}

	public long getEntryId() {
		return entryId;
	}

	public void setEntryId(long inp_entryId) {
		entryId = inp_entryId;
	}

	public long getTotalBetInGC() {
		return totalBetInGC;
	}

	public void setTotalBetInGC(long inp_totalBetInGC) {
		totalBetInGC = inp_totalBetInGC;
	}

	public long getTotalWinInGC() {
		return totalWinInGC;
	}

	public void setTotalWinInGC(long inp_totalWinInGC) {
		totalWinInGC = inp_totalWinInGC;
	}

	/**
	 * Builds a pipe-delimited trace in field order. For message number 7, account "abc", id 3,
	 * entry 10, bet 500 and win 200 it gives
	 * |MN-PlayerGameSessionData|mN-7|aN-abc|tOPI-3|eI-10|tBIGC-500|tWIGC-200, and a null account
	 * prints as null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-PlayerGameSessionData|");
		sb.append("mN-").append(msgNumber);
		sb.append("|aN-").append(accountName);
		sb.append("|tOPI-").append(tableOrPoolId);
		sb.append("|eI-").append(entryId);
		sb.append("|tBIGC-").append(totalBetInGC);
		sb.append("|tWIGC-").append(totalWinInGC);
		return sb.toString();
	}
}
