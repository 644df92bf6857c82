package messages;

import common.Message;

/**
 * Occupancy for one table: players and reserved seats as signed bytes, so each holds at most 127.
 * Nothing checks that they are non-negative or what their sum is.
 */
public class LobbyTableOccupancyChange extends Message {
	private static final String MESSAGE_NAME = "LobbyTableOccupancyChange";
	private int tableId;
	private byte playerCount;
	private byte reservedCount;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/** Default constructor */
	public LobbyTableOccupancyChange() {
		super();
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param mN Message Number
	 * @param tI Table Id
	 * @param pC Player Count
	 * @param rC Reserved Count
	 */
	public LobbyTableOccupancyChange(int mN,int tI,byte pC,byte rC) {
		// pC and rC are adjacent bytes, so passing them in the wrong order still compiles.
		super(mN);
		tableId = tI;
		playerCount = pC;
		reservedCount = rC;
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param tI Table Id
	 * @param pC Player Count
	 * @param rC Reserved Count
	 */
	public LobbyTableOccupancyChange(int tI,byte pC,byte rC) {
		super();
		tableId = tI;
		playerCount = pC;
		reservedCount = rC;
	}

	/**
	 * @return int returns the tableId
	 */
	public int getTableId() {
		return tableId;
	}

	/**
	 * @param tI sets the tableId
	 */
	public void setTableId(int tI) {
		tableId = tI;
	}

	/**
	 * @return byte returns the playerCount
	 */
	public byte getPlayerCount() {
		return playerCount;
	}

	/**
	 * @param pC sets the playerCount
	 */
	public void setPlayerCount(byte pC) {
		playerCount = pC;
	}

	/**
	 * @return byte returns the reservedCount
	 */
	public byte getReservedCount() {
		return reservedCount;
	}

	/**
	 * @param rC sets the reservedCount
	 */
	public void setReservedCount(byte rC) {
		reservedCount = rC;
	}

	/**
	 * Creates human readable representation of the class
	 */
	public String toString() {

		StringBuffer sBuf = new StringBuffer("|MN-");
		sBuf.append("LobbyTableOccupancyChange");
		sBuf.append("|").append("mN-").append(msgNumber);
		sBuf.append("|").append("tI-").append(tableId);
		// Counts print as signed decimals, and a wrapped count shows as negative.
		sBuf.append("|").append("pC-").append(playerCount);
		sBuf.append("|").append("rC-").append(reservedCount);
		return sBuf.toString();
	}
}
