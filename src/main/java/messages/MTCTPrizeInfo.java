/*
 * Carries prize information as a Message: a StringEx message, four long amounts, an
 * ignorePrizesUpdate flag and a raw List of prize messages. Nothing here computes or checks the
 * amounts against each other. For example, remainingPrizePool is not derived from totalPrizePool
 * minus totalDistributed. Each field keeps the value it was given through a constructor or setter,
 * and toString prints them in declaration order.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class MTCTPrizeInfo extends Message {
	private static final String MESSAGE_NAME = "MTCTPrizeInfo";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Leaves every field at its Java default until the setters fill it: the longs 0, the flag
	 * false, and message and prizeMessages null.
	 */
	public MTCTPrizeInfo() {
	}

	/**
	 * The order is message, totalDistributed, dealDistributed, totalPrizePool, remainingPrizePool,
	 * flag, list; swapping any two of the four longs compiles silently.
	 */
	public MTCTPrizeInfo(int theMsgNumber, StringEx theMessage, long theTotalDistributed, long theDealDistributed,
			long theTotalPrizePool, long theRemainingPrizePool, boolean theIgnorePrizesUpdate, List thePrizeMessages) {
		super(theMsgNumber);
		message = theMessage;
		totalDistributed = theTotalDistributed;
		dealDistributed = theDealDistributed;
		totalPrizePool = theTotalPrizePool;
		remainingPrizePool = theRemainingPrizePool;
		ignorePrizesUpdate = theIgnorePrizesUpdate;
		prizeMessages = thePrizeMessages;
	}

	/**
	 * Passes no message number, so msgNumber comes from Message's no-argument constructor.
	 */
	public MTCTPrizeInfo(StringEx theMessage, long theTotalDistributed, long theDealDistributed, long theTotalPrizePool,
			long theRemainingPrizePool, boolean theIgnorePrizesUpdate, List thePrizeMessages) {
		message = theMessage;
		totalDistributed = theTotalDistributed;
		dealDistributed = theDealDistributed;
		totalPrizePool = theTotalPrizePool;
		remainingPrizePool = theRemainingPrizePool;
		ignorePrizesUpdate = theIgnorePrizesUpdate;
		prizeMessages = thePrizeMessages;
	}

	public StringEx getMessage() {
		return this.message;
	}

	public void setMessage(StringEx theMessage) {
		message = theMessage;
	}

	public long getTotalDistributed() {
		return this.totalDistributed;
	}

	public void setTotalDistributed(long theTotalDistributed) {
		totalDistributed = theTotalDistributed;
	}

	public long getDealDistributed() {
		return this.dealDistributed;
	}

	public void setDealDistributed(long theDealDistributed) {
		dealDistributed = theDealDistributed;
	}

	public long getTotalPrizePool() {
		return this.totalPrizePool;
	}

	public void setTotalPrizePool(long theTotalPrizePool) {
		totalPrizePool = theTotalPrizePool;
	}

	public long getRemainingPrizePool() {
		return this.remainingPrizePool;
	}

	public void setRemainingPrizePool(long theRemainingPrizePool) {
		remainingPrizePool = theRemainingPrizePool;
	}

	public boolean getIgnorePrizesUpdate() {
		return this.ignorePrizesUpdate;
	}

	public void setIgnorePrizesUpdate(boolean theIgnorePrizesUpdate) {
		ignorePrizesUpdate = theIgnorePrizesUpdate;
	}

	public List getPrizeMessages() {
		return this.prizeMessages;
	}

	public void setPrizeMessages(List thePrizeMessages) {
		prizeMessages = thePrizeMessages;
	}

	private StringEx message;
	private long totalDistributed;
	private long dealDistributed;
	private long totalPrizePool;
	private long remainingPrizePool;
	private boolean ignorePrizesUpdate;
	/**
	 * A raw List kept by reference; its element type is not checked here.
	 */
	private List prizeMessages;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// StringEx is appended through its toString, so a null message prints as null; the flag
		// prints as true or false.
		StringBuffer sb = new StringBuffer();

		sb.append("|MN-MTCTPrizeInfo");
		sb.append("|mN-");
		sb.append(msgNumber);
		sb.append("|m-");
		sb.append(message);
		sb.append("|tD-");
		sb.append(totalDistributed);
		sb.append("|dD-");
		sb.append(dealDistributed);
		sb.append("|tPP-");
		sb.append(totalPrizePool);
		sb.append("|rPP-");
		sb.append(remainingPrizePool);
		sb.append("|iPU-");
		sb.append(ignorePrizesUpdate);
		sb.append("|pM-");
		sb.append(prizeMessages);

		return sb.toString();
	}
}
