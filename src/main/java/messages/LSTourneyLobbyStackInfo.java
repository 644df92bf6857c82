/*
 * Carries chip-stack and table statistics for one tournament, identified by mtctId, as a message
 * object with plain getters and setters and a pipe-separated toString. Values are stored exactly
 * as given; nothing here computes the average from chips in play and table count or checks that
 * largest is at least smallest.
 */
package messages;

import common.Message;

public class LSTourneyLobbyStackInfo extends Message {

	private static final String MESSAGE_NAME = "LSTourneyLobbyStackInfo";

	/**
	 * Final, and always returns the constant, which is also repeated as a literal in the toString
	 * header.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	private int	mtctId;
	private long	largestStack;
	private long	smallestStack;
	private long	averageStack;
	private long	chipsInPlay;
	private int	totalTablesCount;
	private int	watchersCount;

    /**
     * Leaves the counts and stacks at 0 and msgNumber to Message's no-argument constructor.
     */
    public LSTourneyLobbyStackInfo() {};
	
	/**
	 * Forwards msgNumber to Message first, then assigns the seven fields; the four long stack
	 * values sit side by side, so their order must match exactly.
	 */
	public LSTourneyLobbyStackInfo(int msgNumber, int mtctId, long largestStack, long smallestStack, long averageStack, long chipsInPlay, int totalTablesCount, int watchersCount) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.largestStack = largestStack;
		this.smallestStack = smallestStack;
		this.averageStack = averageStack;
		this.chipsInPlay = chipsInPlay;
		this.totalTablesCount = totalTablesCount;
		this.watchersCount = watchersCount;
	}

	/**
	 * Same as above without a message number, so msgNumber keeps whatever Message's no-argument
	 * constructor sets.
	 */
	public LSTourneyLobbyStackInfo( int mtctId, long largestStack, long smallestStack, long averageStack, long chipsInPlay, int totalTablesCount, int watchersCount ) {
		
		this.mtctId = mtctId;
		this.largestStack = largestStack;
		this.smallestStack = smallestStack;
		this.averageStack = averageStack;
		this.chipsInPlay = chipsInPlay;
		this.totalTablesCount = totalTablesCount;
		this.watchersCount = watchersCount;
	}
	
	public int	getMtctId() {
		return mtctId;
	}

	public void setMtctId( int mtctId ) {
		this.mtctId = mtctId;
	}
	public long	getLargestStack() {
		return largestStack;
	}

	public void setLargestStack( long largestStack ) {
		this.largestStack = largestStack;
	}
	public long	getSmallestStack() {
		return smallestStack;
	}

	public void setSmallestStack( long smallestStack ) {
		this.smallestStack = smallestStack;
	}
	public long	getAverageStack() {
		return averageStack;
	}

	public void setAverageStack( long averageStack ) {
		this.averageStack = averageStack;
	}
	public long	getChipsInPlay() {
		return chipsInPlay;
	}

	public void setChipsInPlay( long chipsInPlay ) {
		this.chipsInPlay = chipsInPlay;
	}
	public int	getTotalTablesCount() {
		return totalTablesCount;
	}

	public void setTotalTablesCount( int totalTablesCount ) {
		this.totalTablesCount = totalTablesCount;
	}
	public int	getWatchersCount() {
		return watchersCount;
	}

	public void setWatchersCount( int watchersCount ) {
		this.watchersCount = watchersCount;
	}

	/**
	 * Emits the header, then one "|tag-value" entry per field in declaration order; all values are
	 * primitives, so no entry can print null.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-LSTourneyLobbyStackInfo|mN-");buffer.append(this.msgNumber);
		buffer.append("|mI-").append(mtctId);
		buffer.append("|lS-").append(largestStack);
		buffer.append("|sS-").append(smallestStack);
		buffer.append("|aS-").append(averageStack);
		buffer.append("|cIP-").append(chipsInPlay);
		buffer.append("|tTC-").append(totalTablesCount);
		buffer.append("|wC-").append(watchersCount);
		return buffer.toString();
	}
}
