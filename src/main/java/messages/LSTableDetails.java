/*
 * Carries the state of one table as a flat message: stats such as average pot, hands per hour and
 * average flops seen, player and waiting counts, reserved seats, ids for the server peer, table
 * and table info, a name, a tourney game status and a challenge type. It holds only scalars and
 * one StringEx, with no lists. Either constructor or the setters fill the fields, and toString
 * writes them all into one pipe-separated line for logs.
 */
package messages;

import common.Message;
import common.StringEx;

public class LSTableDetails extends Message
{
	private static final String MESSAGE_NAME = "LSTableDetails";
	/**
	 * Fields use narrow types: short holds -32768 to 32767 and byte holds -128 to 127. A caller
	 * holding an int must cast it, and a value such as 40000 cast to short wraps to -25536.
	 */
	private short avgFlopSeen;
	private long avgPot;
	private short handsPerHour;
	private int playerCount;
	/**
	 * Kept in a byte, so a count above 127 wraps to a negative value once cast.
	 */
	private byte reservedSeatsCount;
	private int serverPeerId;
	private int tableId;
	private int tableInfoId;
	/**
	 * Held by reference. toString prints it through StringEx's own toString, and a null name
	 * prints as null.
	 */
	private StringEx tableName;
	private byte tourneyGameStatus;
	private int waitingCount;
	private int challengeType ;
	
	public final String _getMessageName() 
	{
		return LSTableDetails.MESSAGE_NAME;
	}

	public LSTableDetails()
	{}
	
	/**
	 * Twelve fields follow changeCount, and several neighbours share the type int (playerCount,
	 * serverPeerId, tableId, tableInfoId, waitingCount). Because of that, swapped arguments still
	 * compile, so callers must keep this exact order. changeCount goes to the Message constructor.
	 */
	public LSTableDetails(int changeCount,short avgFlopSeen, long avgPot, short handsPerHour, int playerCount, byte reservedSeatsCount, int serverPeerId, int tableId, int tableInfoId, StringEx tableName, byte tourneyGameStatus, int waitingCount,int challengeType)
	{
		super(changeCount);
		this.avgFlopSeen = avgFlopSeen;
		this.avgPot = avgPot;
		this.handsPerHour = handsPerHour;
		this.playerCount = playerCount;
		this.reservedSeatsCount = reservedSeatsCount;
		this.serverPeerId = serverPeerId;
		this.tableId = tableId;
		this.tableInfoId = tableInfoId;
		this.tableName = tableName;
		this.tourneyGameStatus = tourneyGameStatus;
		this.waitingCount = waitingCount;
		this.challengeType = challengeType;
	}
	
	/**
	 * Same field order as the constructor above, without the count, which is left to Message's
	 * no-argument constructor.
	 */
	public LSTableDetails(short avgFlopSeen, long avgPot, short handsPerHour, int playerCount, byte reservedSeatsCount, int serverPeerId, int tableId, int tableInfoId, StringEx tableName, byte tourneyGameStatus, int waitingCount,int challengeType)
	{
		this.avgFlopSeen = avgFlopSeen;
		this.avgPot = avgPot;
		this.handsPerHour = handsPerHour;
		this.playerCount = playerCount;
		this.reservedSeatsCount = reservedSeatsCount;
		this.serverPeerId = serverPeerId;
		this.tableId = tableId;
		this.tableInfoId = tableInfoId;
		this.tableName = tableName;
		this.tourneyGameStatus = tourneyGameStatus;
		this.waitingCount = waitingCount;
		this.challengeType = challengeType;
	}
	
	public short getAvgFlopSeen()
	{
		return this.avgFlopSeen;
	}

	public void setAvgFlopSeen(short avgFlopSeen)
	{
		this.avgFlopSeen = avgFlopSeen;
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
	
	public int getPlayerCount()
	{
		return this.playerCount;
	}

	public void setPlayerCount(int playerCount)
	{
		this.playerCount = playerCount;
	}
	
	public byte getReservedSeatsCount()
	{
		return this.reservedSeatsCount;
	}

	public void setReservedSeatsCount(byte reservedSeatsCount)
	{
		this.reservedSeatsCount = reservedSeatsCount;
	}
	
	public int getServerPeerId()
	{
		return this.serverPeerId;
	}

	public void setServerPeerId(int serverPeerId)
	{
		this.serverPeerId = serverPeerId;
	}
	
	public int getTableId()
	{
		return this.tableId;
	}

	public void setTableId(int tableId)
	{
		this.tableId = tableId;
	}
	
	public int getTableInfoId()
	{
		return this.tableInfoId;
	}

	public void setTableInfoId(int tableInfoId)
	{
		this.tableInfoId = tableInfoId;
	}
	
	public StringEx getTableName()
	{
		return this.tableName;
	}

	public void setTableName(StringEx tableName)
	{
		this.tableName = tableName;
	}
	
	public byte getTourneyGameStatus()
	{
		return this.tourneyGameStatus;
	}

	public void setTourneyGameStatus(byte tourneyGameStatus)
	{
		this.tourneyGameStatus = tourneyGameStatus;
	}
	
	public int getWaitingCount()
	{
		return this.waitingCount;
	}

	public void setWaitingCount(int waitingCount)
	{
		this.waitingCount = waitingCount;
	}
	
	public int getChallengeType()
	{
		return this.challengeType;
	}

	public void setChallengeType(int challengeType)
	{
		this.challengeType = challengeType;
	}
	
	/**
	 * The line lists every field in declaration order, after msgNumber. The tags |aP-, |hPH- and
	 * |aFS- are the same ones LSTableGameStats uses for those three stats.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("|MN-");
		sb.append(LSTableDetails.MESSAGE_NAME);
		sb.append("|mN-");sb.append(this.msgNumber);
		sb.append("|aFS-");sb.append(this.avgFlopSeen);
		sb.append("|aP-");sb.append(this.avgPot);
		sb.append("|hPH-");sb.append(this.handsPerHour);
		sb.append("|pC-");sb.append(this.playerCount);
		sb.append("|rSC-");sb.append(this.reservedSeatsCount);
		sb.append("|sPI-");sb.append(this.serverPeerId);
		sb.append("|tI-");sb.append(this.tableId);
		sb.append("|tII-");sb.append(this.tableInfoId);
		sb.append("|tN-");sb.append(this.tableName);
		sb.append("|tGS-");sb.append(this.tourneyGameStatus);
		sb.append("|wC-");sb.append(this.waitingCount);
		sb.append("|cT-");sb.append(this.challengeType);
		return sb.toString();
	}	
}
