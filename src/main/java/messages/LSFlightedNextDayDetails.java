/*
 * Pairs an mtctId with a java.sql.Timestamp start time as a Message. LSFlightedData holds it in
 * its nextDayMTT field and prints its toString inline.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class LSFlightedNextDayDetails extends Message {
	
	private static final String MESSAGE_NAME = "LSFlightedNextDayDetails";

	private int mtctId; //mI
	/**
	 * Stored by reference, and Timestamp is mutable, so a caller that changes it after passing it
	 * in changes this message too.
	 */
	private Timestamp startTime; //sT
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSFlightedNextDayDetails() {
	}

	public LSFlightedNextDayDetails(int msgNumber, int mtctId,
			Timestamp startTime) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.startTime = startTime;
	}

	public LSFlightedNextDayDetails(int mtctId, Timestamp startTime) {
		this.mtctId = mtctId;
		this.startTime = startTime;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	public Timestamp getStartTime() {
		return startTime;
	}

	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}
	
	/**
	 * A Timestamp is appended in its JDBC escape format, which includes fractional seconds. A null
	 * one prints as null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSFlightedNextDayDetails|mN-");
		sb.append(msgNumber);
		sb.append("|mI-").append(mtctId);
		sb.append("|sT-").append(startTime);
		return sb.toString();
	}
}
