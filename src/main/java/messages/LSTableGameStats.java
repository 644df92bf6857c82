/*
 * Carries the live game stats for one table as a message: average pot, hands per hour and average
 * flops seen. These are the same three values LSTableDetails holds, with the same types, sent here
 * without the rest of that table state. Fields come in through either constructor or the setters,
 * and toString writes them as one pipe-separated line.
 */
package messages;

import common.Message;

public class LSTableGameStats extends Message
{
	private static final String MESSAGE_NAME = "LSTableGameStats";
	private int tableId;
	private long avgPot;
	/**
	 * The short fields hold at most 32767. A larger int cast to short wraps to a negative value.
	 */
	private short handsPerHour;
	private short avgFlopSeen;
	
	public final String _getMessageName() 
	{
		return LSTableGameStats.MESSAGE_NAME;
	}

	public LSTableGameStats()
	{}
	
	/**
	 * changeCount goes to the Message constructor. The four-argument form leaves it to Message's
	 * no-argument constructor. The two short arguments sit next to each other, so swapping them
	 * still compiles.
	 */
	public LSTableGameStats(int changeCount,int tableId, long avgPot, short handsPerHour, short avgFlopSeen)
	{
		super(changeCount);
		this.tableId = tableId;
		this.avgPot = avgPot;
		this.handsPerHour = handsPerHour;
		this.avgFlopSeen = avgFlopSeen;
	}
	
	public LSTableGameStats(int tableId, long avgPot, short handsPerHour, short avgFlopSeen)
	{
		this.tableId = tableId;
		this.avgPot = avgPot;
		this.handsPerHour = handsPerHour;
		this.avgFlopSeen = avgFlopSeen;
	}
	
	public int getTableId()
	{
		return this.tableId;
	}

	public void setTableId(int tableId)
	{
		this.tableId = tableId;
	}
	
	public long getAvgPot()
	{
		return this.avgPot;
	}

	public void setAvgPot(long avgPot)
	{
		this.avgPot = avgPot;
	}
	
	public short getHandsPerHour()
	{
		return this.handsPerHour;
	}

	public void setHandsPerHour(short handsPerHour)
	{
		this.handsPerHour = handsPerHour;
	}
	
	public short getAvgFlopSeen()
	{
		return this.avgFlopSeen;
	}

	public void setAvgFlopSeen(short avgFlopSeen)
	{
		this.avgFlopSeen = avgFlopSeen;
	}
	
	/**
	 * Output order is msgNumber, tableId, avgPot, handsPerHour, avgFlopSeen, with the same tags
	 * LSTableDetails uses.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("|MN-");
		sb.append(LSTableGameStats.MESSAGE_NAME);
		sb.append("|mN-");sb.append(this.msgNumber);
		sb.append("|tI-");sb.append(this.tableId);
		sb.append("|aP-");sb.append(this.avgPot);
		sb.append("|hPH-");sb.append(this.handsPerHour);
		sb.append("|aFS-");sb.append(this.avgFlopSeen);
		return sb.toString();
	}	
}
