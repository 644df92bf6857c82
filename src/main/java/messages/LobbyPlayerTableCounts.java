package messages;

import common.Message;

/**
 * Two int counts, tables and players; neither is checked against zero or against the other.
 */
public class LobbyPlayerTableCounts extends Message {
	private static final String MESSAGE_NAME = "LobbyPlayerTableCounts";
	private int tableCount;
	private int playerCount;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/** Default constructor */
	public LobbyPlayerTableCounts() {
		super();
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param mN Message Number
	 * @param tC Table Count
	 * @param pC Player Count
	 */
	public LobbyPlayerTableCounts(int mN,int tC,int pC) {
		// The argument order is table count, then player count; both are int, so a swap compiles
		// without warning.
		super(mN);
		tableCount = tC;
		playerCount = pC;
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param tC Table Count
	 * @param pC Player Count
	 */
	public LobbyPlayerTableCounts(int tC,int pC) {
		super();
		tableCount = tC;
		playerCount = pC;
	}

	/**
	 * @return int returns the tableCount
	 */
	public int getTableCount() {
		return tableCount;
	}

	/**
	 * @param tC sets the tableCount
	 */
	public void setTableCount(int tC) {
		tableCount = tC;
	}

	/**
	 * @return int returns the playerCount
	 */
	public int getPlayerCount() {
		return playerCount;
	}

	/**
	 * @param pC sets the playerCount
	 */
	public void setPlayerCount(int pC) {
		playerCount = pC;
	}

	/**
	 * Creates human readable representation of the class
	 */
	public String toString() {

		StringBuffer sBuf = new StringBuffer("|MN-");
		sBuf.append("LobbyPlayerTableCounts");
		sBuf.append("|").append("mN-").append(msgNumber);
		// The labels are "tC-" then "pC-", following field order.
		sBuf.append("|").append("tC-").append(tableCount);
		sBuf.append("|").append("pC-").append(playerCount);
		return sBuf.toString();
	}
}
