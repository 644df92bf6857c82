/*
 * Carries one row of a tournament tables grid: a table id and table number, a player count, the
 * largest and smallest stacks as longs, and a server peer id. Fields are stored exactly as given.
 * No check ties playerCount to the stacks or requires largestStack to be at least smallestStack.
 */
package messages;

import common.Message;

public class LSTourneyTablesGridRowDetails extends Message {

	private final static String MESSAGE_NAME = "LSTourneyTablesGridRowDetails";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSTourneyTablesGridRowDetails() {
	}

	/**
	 * tableId and tableNumber are both ints in fixed positions, at opposite ends of the list, so a
	 * caller who confuses them gets no compiler error.
	 */
	public LSTourneyTablesGridRowDetails(int msgNumber, int tableId, int playerCount, long largestStack, long smallestStack, int serverPeerId,
			int tableNumber) {
		super(msgNumber);
		this.tableId = tableId;
		this.playerCount = playerCount;
		this.largestStack = largestStack;
		this.smallestStack = smallestStack;
		this.serverPeerId = serverPeerId;
		this.tableNumber = tableNumber;
	}

	public LSTourneyTablesGridRowDetails(int tableId, int playerCount, long largestStack, long smallestStack, int serverPeerId, int tableNumber) {
		this.tableId = tableId;
		this.playerCount = playerCount;
		this.largestStack = largestStack;
		this.smallestStack = smallestStack;
		this.serverPeerId = serverPeerId;
		this.tableNumber = tableNumber;
	}

	private int tableId;

	public int getTableId() {
		return this.tableId;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	private int playerCount;

	public int getPlayerCount() {
		return this.playerCount;
	}

	public void setPlayerCount(int playerCount) {
		this.playerCount = playerCount;
	}

	/**
	 * largestStack and smallestStack are adjacent long parameters in both constructors, so a
	 * swapped pair compiles silently and leaves the row with its extremes reversed.
	 */
	private long largestStack;

	public long getLargestStack() {
		return this.largestStack;
	}

	public void setLargestStack(long largestStack) {
		this.largestStack = largestStack;
	}

	private long smallestStack;

	public long getSmallestStack() {
		return this.smallestStack;
	}

	public void setSmallestStack(long smallestStack) {
		this.smallestStack = smallestStack;
	}

	/**
	 * A plain int; nothing in this class looks up or validates the peer it names.
	 */
	private int serverPeerId;

	public int getServerPeerId() {
		return this.serverPeerId;
	}

	public void setServerPeerId(int serverPeerId) {
		this.serverPeerId = serverPeerId;
	}

	private int tableNumber;

	public int getTableNumber() {
		return this.tableNumber;
	}

	public void setTableNumber(int tableNumber) {
		this.tableNumber = tableNumber;
	}

	/**
	 * For table id 12, 6 players, stacks 9000 and 1200, peer 3 and table number 2, the text after
	 * the message number is |tI-12|pC-6|lS-9000|sS-1200|sPI-3|tN-2.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSTourneyTablesGridRowDetails|mN-");
		sb.append(this.msgNumber);
		sb.append("|tI-").append(this.tableId);
		sb.append("|pC-").append(this.playerCount);
		sb.append("|lS-").append(this.largestStack);
		sb.append("|sS-").append(this.smallestStack);
		sb.append("|sPI-").append(this.serverPeerId);
		sb.append("|tN-").append(this.tableNumber);
		return sb.toString();
	}
}
