package messages;

import common.Message;

/**
 * Per-table figures. Only tableId, waitingCount (int) and avgPot (long) are wide; the other five
 * fields are signed bytes limited to -128..127.
 */
public class LobbyTableDataChange extends Message {
	private static final String MESSAGE_NAME = "LobbyTableDataChange";
	private int tableId;
	private long avgPot;
	/**
	 * handsPerHour wraps above 127: a rate of 150 cast to byte is stored as -106.
	 */
	private byte handsPerHour;
	private int waitingCount;
	/**
	 * A raw byte code whose values are not interpreted anywhere in this class.
	 */
	private byte tourneyGameStatus;
	private byte playerCount;
	/**
	 * avgFlopSeen has the same byte range, and no scaling is applied here.
	 */
	private byte avgFlopSeen;
	private byte reservedCnt;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/** Default constructor */
	public LobbyTableDataChange() {
		super();
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param mN Message Number
	 * @param tI Table ID
	 * @param aP Average pot
	 * @param hPH Hand per hour
	 * @param wC Waiting Count
	 * @param tGS Tournament Game Status
	 * @param pC Player Count
	 * @param aFS  Average Flop Seen
	 * @param rC Reserved Count
	 */
	public LobbyTableDataChange(int mN,int tI,long aP,byte hPH,int wC,byte tGS,byte pC,byte aFS,byte rC) {
		// tGS, pC, aFS and rC are consecutive byte parameters, so swapping any of them compiles
		// unnoticed.
		super(mN);
		tableId = tI;
		avgPot = aP;
		handsPerHour = hPH;
		waitingCount = wC;
		tourneyGameStatus = tGS;
		playerCount = pC;
		avgFlopSeen = aFS;
		reservedCnt = rC;
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param tI Table ID
	 * @param aP Average pot
	 * @param hPH Hand per hour
	 * @param wC Waiting Count
	 * @param tGS Tournament Game Status
	 * @param pC Player Count
	 * @param aFS  Average Flop Seen
	 * @param rC Reserved Count
	 */
	public LobbyTableDataChange(int tI,long aP,byte hPH,int wC,byte tGS,byte pC,byte aFS,byte rC) {
		super();
		tableId = tI;
		avgPot = aP;
		handsPerHour = hPH;
		waitingCount = wC;
		tourneyGameStatus = tGS;
		playerCount = pC;
		avgFlopSeen = aFS;
		reservedCnt = rC;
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
	 * @return long returns the avgPot
	 */
	public long getAvgPot() {
		return avgPot;
	}

	/**
	 * @param aP sets the avgPot
	 */
	public void setAvgPot(long aP) {
		avgPot = aP;
	}

	/**
	 * @return byte returns the handsPerHour
	 */
	public byte getHandsPerHour() {
		return handsPerHour;
	}

	/**
	 * @param hPH sets the handsPerHour
	 */
	public void setHandsPerHour(byte hPH) {
		handsPerHour = hPH;
	}

	/**
	 * @return int returns the waitingCount
	 */
	public int getWaitingCount() {
		return waitingCount;
	}

	/**
	 * @param wC sets the waitingCount
	 */
	public void setWaitingCount(int wC) {
		waitingCount = wC;
	}

	/**
	 * @return byte returns the tourneyGameStatus
	 */
	public byte getTourneyGameStatus() {
		return tourneyGameStatus;
	}

	/**
	 * @param tGS sets the tourneyGameStatus
	 */
	public void setTourneyGameStatus(byte tGS) {
		tourneyGameStatus = tGS;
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
	 * @return byte returns the avgFlopSeen
	 */
	public byte getAvgFlopSeen() {
		return avgFlopSeen;
	}

	/**
	 * @param aFS sets the avgFlopSeen
	 */
	public void setAvgFlopSeen(byte aFS) {
		avgFlopSeen = aFS;
	}

	/**
	 * @return byte returns the reservedCnt
	 */
	public byte getReservedCnt() {
		return reservedCnt;
	}

	/**
	 * @param rC sets the reservedCnt
	 */
	public void setReservedCnt(byte rC) {
		reservedCnt = rC;
	}

	/**
	 * Creates human readable representation of the class
	 */
	public String toString() {

		StringBuffer sBuf = new StringBuffer("|MN-");
		sBuf.append("LobbyTableDataChange");
		sBuf.append("|").append("mN-").append(msgNumber);
		sBuf.append("|").append("tI-").append(tableId);
		sBuf.append("|").append("aP-").append(avgPot);
		// Byte fields print as signed decimals, so a wrapped value appears negative in this
		// output.
		sBuf.append("|").append("hPH-").append(handsPerHour);
		sBuf.append("|").append("wC-").append(waitingCount);
		sBuf.append("|").append("tGS-").append(tourneyGameStatus);
		sBuf.append("|").append("pC-").append(playerCount);
		sBuf.append("|").append("aFS-").append(avgFlopSeen);
		sBuf.append("|").append("rC-").append(reservedCnt);
		return sBuf.toString();
	}
}
