/*
 * Bundles a booster type, a fromBB/toBB pair, game and table ids and a raw Map into a Message
 * whose values are set by constructor or setters and read back unchanged. The map is stored and
 * returned as the same reference, so later edits a caller makes through it are seen by this
 * message and by toString. toString lists each value after msgNumber in constructor-argument
 * order.
 */
package messages;

import common.Message;

import java.util.Map;

public class BroadcastTableBoosterTrigger extends Message 
{
	
	
	private static final String MESSAGE_NAME ="BroadcastTableBoosterTrigger";
	
	public final String _getMessageName()
	{
		return "BroadcastTableBoosterTrigger";
	}
	
	public BroadcastTableBoosterTrigger(){}
	
	/**
	 * Forwards msgNumber to Message; the six-argument form skips this and relies on Message's
	 * no-argument constructor.
	 */
	public BroadcastTableBoosterTrigger(int msgNumber,  int boosterType,  int fromBB,  int toBB,  long gameId,  long tableId, Map broadcastConfTypeVSGames) {
		super(msgNumber);
		this.boosterType = boosterType;
		this.fromBB = fromBB;
		this.toBB = toBB;
		this.gameId = gameId;
		this.tableId = tableId;
		this.broadcastConfTypeVSGames = broadcastConfTypeVSGames;
	}
	
	public   BroadcastTableBoosterTrigger( int boosterType,  int fromBB,  int toBB,  long gameId,  long tableId, Map broadcastConfTypeVSGames) {
		this.boosterType = boosterType;
		this.fromBB = fromBB;
		this.toBB = toBB;
		this.gameId = gameId;
		this.tableId = tableId;
		this.broadcastConfTypeVSGames = broadcastConfTypeVSGames;
	}
	
	
	
	/**
	 * Field boosterType.
	 */
	private int boosterType;
	
	/**
	 * Field fromBB.
	 */
	private int fromBB;
	
	/**
	 * Field toBB.
	 */
	private int toBB;
	
	/**
	 * Field gameId.
	 */
	private long gameId;
	
	/**
	 * Field tableId.
	 */
	private long tableId;

	/**
	 * Raw Map with no declared key or value types; nothing here checks its entries, and null is
	 * accepted.
	 */
	private Map broadcastConfTypeVSGames;
	
	public int getBoosterType() {
		return boosterType;
	}

	public void setBoosterType(int boosterType) {
		this.boosterType = boosterType;
	}

	public int getFromBB() {
		return fromBB;
	}

	public void setFromBB(int fromBB) {
		this.fromBB = fromBB;
	}

	public int getToBB() {
		return toBB;
	}

	public void setToBB(int toBB) {
		this.toBB = toBB;
	}

	public long getGameId() {
		return gameId;
	}

	public void setGameId(long gameId) {
		this.gameId = gameId;
	}

	public long getTableId() {
		return tableId;
	}

	public void setTableId(long tableId) {
		this.tableId = tableId;
	}

	public Map getBroadcastConfTypeVSGames() {
		return broadcastConfTypeVSGames;
	}

	/**
	 * Replaces the stored reference without copying, so this message then reflects whatever
	 * happens to the new map.
	 */
	public void setBroadcastConfTypeVSGames(Map broadcastConfTypeVSGames) {
		this.broadcastConfTypeVSGames = broadcastConfTypeVSGames;
	}

	/**
	 * The map is appended through its own toString, or "null" when unset. Example: msgNumber 1,
	 * type 2, fromBB 10, toBB 20, game 7, table 3, empty HashMap gives
	 * |MN-BroadcastTableBoosterTrigger|mN-1|bT-2|fBB-10|tBB-20|gI-7|tI-3|bCTVSG-{}.
	 */
	public   String toString()
	{
		StringBuffer tmp_toString =
		new StringBuffer("|MN-BroadcastTableBoosterTrigger");
		
		tmp_toString.append("|mN-");
		tmp_toString.append(msgNumber);
		
		tmp_toString.append("|bT-");
		tmp_toString.append(boosterType);


		tmp_toString.append("|fBB-");
		tmp_toString.append(fromBB);


		tmp_toString.append("|tBB-");
		tmp_toString.append(toBB);


		tmp_toString.append("|gI-");
		tmp_toString.append(gameId);


		tmp_toString.append("|tI-");
		tmp_toString.append(tableId);

		tmp_toString.append("|bCTVSG-");
		tmp_toString.append(broadcastConfTypeVSGames);

		return tmp_toString.toString();
	}
	
}
