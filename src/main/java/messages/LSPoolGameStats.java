/*
 * Holds one pool's game statistics as a Message, keyed by pool id: hands per hour, average stack,
 * average flops seen and average pot. LSPoolDetails carries these same five fields, along with
 * table, player-count and server peer ids. Values go in through either full constructor or the
 * setters, unchecked, and toString prints them pipe-delimited.
 */
package messages;

import common.Message;

public class LSPoolGameStats extends Message {
	private transient final static String MESSAGE_NAME =
		"LSPoolGameStats";

	private int poolId;
	/**
	 * Because this is a short, an int narrowed to it wraps past 32,767.
	 */
	private short handsPerHour;
	private long avgStack;
	private short avgFlopsPerSeen;
	private long avgPot;

	public final String _getMessageName () {
		return MESSAGE_NAME;
	}

	public LSPoolGameStats () {
	}

	/**
	 * hPH and aFPS are both short, and aS and aP are both long, so swapping either pair compiles
	 * without error.
	 */
	public LSPoolGameStats (int messageNumber, int pI, short hPH, long aS, short aFPS, long aP) {
		super (messageNumber);
		this.poolId = pI;
		this.handsPerHour = hPH;
		this.avgStack = aS;
		this.avgFlopsPerSeen = aFPS;
		this.avgPot = aP;
	}

	public LSPoolGameStats (int pI, short hPH, long aS, short aFPS, long aP) {
		this.poolId = pI;
		this.handsPerHour = hPH;
		this.avgStack = aS;
		this.avgFlopsPerSeen = aFPS;
		this.avgPot = aP;
	}

	public int getPoolId () {
		return this.poolId;
	}

	public void setPoolId (int pI) {
		this.poolId = pI;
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

	public String toString () {
		StringBuffer sb = new StringBuffer("|MN-").append("LSPoolGameStats").append ("|");

		sb.append ("mN").append ("-").append (msgNumber).append ("|");
		sb.append ("pI").append ("-").append (poolId).append ("|");
		sb.append ("hPH").append ("-").append (handsPerHour).append ("|");
		sb.append ("aS").append ("-").append (avgStack).append ("|");
		sb.append ("aFPS").append ("-").append (avgFlopsPerSeen).append ("|");
		// With msgNumber 4, pool 12, 60 hands, stack 2000, 35 flops and pot 150 this builds
		// |MN-LSPoolGameStats|mN-4|pI-12|hPH-60|aS-2000|aFPS-35|aP-150.
		sb.append ("aP").append ("-").append (avgPot);

    return sb.toString ();
	}
};
