/*
 * Bundles a table info id, a pool id, a player count, four play statistics (hands per hour,
 * average stack, average flops seen, average pot) and a server peer id into one Message. The two
 * full constructors and the setters assign fields directly without range checks. toString lists
 * every field in declaration order, pipe-delimited.
 */
package messages;

import common.Message;

public class LSPoolDetails extends Message {
	private transient final static String MESSAGE_NAME =
		"LSPoolDetails";

	private int tableInfoId;
	private int poolId;
	private int playerCount;
	/**
	 * A short holds at most 32,767, so callers must narrow an int, and a larger value wraps:
	 * 40,000 cast to short becomes -25,536.
	 */
	private short handsPerHour;
	/**
	 * Unlike the int counts this is a long, so stacks beyond the int range fit.
	 */
	private long avgStack;
	private short avgFlopsPerSeen;
	private long avgPot;
	private int serverPeerId;

	public final String _getMessageName () {
		return MESSAGE_NAME;
	}

	public LSPoolDetails () {
	}

	/**
	 * Argument order must be tII, pI, pC, hPH, aS, aFPS, aP, sPI, and since tII, pI and pC are all
	 * int, swapping any two of them compiles silently.
	 */
	public LSPoolDetails (int messageNumber, int tII, int pI, int pC, short hPH, long aS, short aFPS, long aP, int sPI) {
		super (messageNumber);
		this.tableInfoId = tII;
		this.poolId = pI;
		this.playerCount = pC;
		this.handsPerHour = hPH;
		this.avgStack = aS;
		this.avgFlopsPerSeen = aFPS;
		this.avgPot = aP;
		this.serverPeerId = sPI;
	}

	public LSPoolDetails (int tII, int pI, int pC, short hPH, long aS, short aFPS, long aP, int sPI) {
		this.tableInfoId = tII;
		this.poolId = pI;
		this.playerCount = pC;
		this.handsPerHour = hPH;
		this.avgStack = aS;
		this.avgFlopsPerSeen = aFPS;
		this.avgPot = aP;
		this.serverPeerId = sPI;
	}

	public int getTableInfoId () {
		return this.tableInfoId;
	}

	public void setTableInfoId (int tII) {
		this.tableInfoId = tII;
	}

	public int getPoolId () {
		return this.poolId;
	}

	public void setPoolId (int pI) {
		this.poolId = pI;
	}

	public int getPlayerCount () {
		return this.playerCount;
	}

	public void setPlayerCount (int pC) {
		this.playerCount = pC;
	}

	public short getHandsPerHour () {
		return this.handsPerHour;
	}

	public void setHandsPerHour (short hPH) {
		this.handsPerHour = hPH;
	}

	public long getAvgStack () {
		return this.avgStack;
	}

	public void setAvgStack (long aS) {
		this.avgStack = aS;
	}

	public short getAvgFlopsPerSeen () {
		return this.avgFlopsPerSeen;
	}

	public void setAvgFlopsPerSeen (short aFPS) {
		this.avgFlopsPerSeen = aFPS;
	}

	public long getAvgPot () {
		return this.avgPot;
	}

	public void setAvgPot (long aP) {
		this.avgPot = aP;
	}

	public int getServerPeerId () {
		return this.serverPeerId;
	}

	public void setServerPeerId (int sPI) {
		this.serverPeerId = sPI;
	}

	public String toString () {
		StringBuffer sb = new StringBuffer("|MN-").append("LSPoolDetails").append ("|");

		sb.append ("mN").append ("-").append (msgNumber).append ("|");
		sb.append ("tII").append ("-").append (tableInfoId).append ("|");
		sb.append ("pI").append ("-").append (poolId).append ("|");
		sb.append ("pC").append ("-").append (playerCount).append ("|");
		// Short values widen to int on append and print as plain decimals, for example hPH-60.
		sb.append ("hPH").append ("-").append (handsPerHour).append ("|");
		sb.append ("aS").append ("-").append (avgStack).append ("|");
		sb.append ("aFPS").append ("-").append (avgFlopsPerSeen).append ("|");
		sb.append ("aP").append ("-").append (avgPot).append ("|");
		sb.append ("sPI").append ("-").append (serverPeerId);

    return sb.toString ();
	}
};
