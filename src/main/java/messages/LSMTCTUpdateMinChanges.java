/*
 * Carries the reduced form of the LSMTCTUpdateChanges update. It keeps the same mtctId, level,
 * counts, prize pool, status, lists, start time and seat count. It leaves out buyInInfo,
 * partyPoints, allowedCountryCodes, firstRankPlayerName, tourneyEndTime, unregClosed and
 * multiDayChangeData. Like the full form, it extends Message, takes an optional message number,
 * stores its arguments without checks or copies, and prints msgNumber and all fields in toString.
 */
package messages;

import common.Message;

import java.sql.Timestamp;
import java.util.List;

public class LSMTCTUpdateMinChanges extends Message {
	/**
	 * Returned by _getMessageName; toString's header repeats the same name as a literal.
	 */
	private static final String MESSAGE_NAME = "LSMTCTUpdateMinChanges";
	private int mtctId;
	private int currentLevel;
	private boolean lateRegInProgress;
	private int playerCount;
	private long totalPrizePool;
	private int noOfParticipants;
	private int status;
	/**
	 * Raw lists kept by reference, as in the full form, so the caller's later edits show through;
	 * an unset list prints as null.
	 */
	private List events;
	private List qualifiers;
	private Timestamp tourneyStartTime;
	private int maxSeats;
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	/**
	 * Leaves each field at its Java default until the setters run.
	 */
	public LSMTCTUpdateMinChanges() { super();
	}
	/**
	 * Hands msgNumber to Message, then copies the eleven remaining arguments into fields in
	 * declaration order.
	 */
	public LSMTCTUpdateMinChanges(int msgNumber, int mtctId, int currentLevel, boolean lateRegInProgress, int playerCount, long totalPrizePool, int noOfParticipants, int status, List events, List qualifiers, Timestamp tourneyStartTime, int maxSeats) { super(msgNumber);
		this.mtctId = mtctId;
		this.currentLevel = currentLevel;
		this.lateRegInProgress = lateRegInProgress;
		this.playerCount = playerCount;
		this.totalPrizePool = totalPrizePool;
		this.noOfParticipants = noOfParticipants;
		this.status = status;
		this.events = events;
		this.qualifiers = qualifiers;
		this.tourneyStartTime = tourneyStartTime;
		this.maxSeats = maxSeats;
	} 
	/**
	 * Omits the message number, so the implicit super() leaves msgNumber as Message's no-argument
	 * constructor sets it.
	 */
	public LSMTCTUpdateMinChanges(int mtctId, int currentLevel, boolean lateRegInProgress, int playerCount, long totalPrizePool, int noOfParticipants, int status, List events, List qualifiers, Timestamp tourneyStartTime, int maxSeats) {
		this.mtctId = mtctId;
		this.currentLevel = currentLevel;
		this.lateRegInProgress = lateRegInProgress;
		this.playerCount = playerCount;
		this.totalPrizePool = totalPrizePool;
		this.noOfParticipants = noOfParticipants;
		this.status = status;
		this.events = events;
		this.qualifiers = qualifiers;
		this.tourneyStartTime = tourneyStartTime;
		this.maxSeats = maxSeats;
	} 
	public int getMtctId() {
		return mtctId;
	} 
	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	} 
	public int getCurrentLevel() {
		return currentLevel;
	} 
	public void setCurrentLevel(int currentLevel) {
		this.currentLevel = currentLevel;
	} 
	public boolean getLateRegInProgress() {
		return lateRegInProgress;
	} 
	public void setLateRegInProgress(boolean lateRegInProgress) {
		this.lateRegInProgress = lateRegInProgress;
	} 
	public int getPlayerCount() {
		return playerCount;
	} 
	public void setPlayerCount(int playerCount) {
		this.playerCount = playerCount;
	} 
	public long getTotalPrizePool() {
		return totalPrizePool;
	} 
	public void setTotalPrizePool(long totalPrizePool) {
		this.totalPrizePool = totalPrizePool;
	} 
	public int getNoOfParticipants() {
		return noOfParticipants;
	} 
	public void setNoOfParticipants(int noOfParticipants) {
		this.noOfParticipants = noOfParticipants;
	} 
	public int getStatus() {
		return status;
	} 
	public void setStatus(int status) {
		this.status = status;
	} 
	public List getEvents() {
		return events;
	}
	public void setEvents(List events) {
		this.events = events;
	}		
	public List getQualifiers() {
		return qualifiers;
	}
	public void setQualifiers(List qualifiers) {
		this.qualifiers = qualifiers;
	}		
	public Timestamp getTourneyStartTime() {
		return tourneyStartTime;
	} 
	public void setTourneyStartTime(Timestamp tourneyStartTime) {
		this.tourneyStartTime = tourneyStartTime;
	} 
	public int getMaxSeats() {
		return maxSeats;
	} 
	public void setMaxSeats(int maxSeats) {
		this.maxSeats = maxSeats;
	} 
	/**
	 * For every field the two classes share, this uses the same tag as the full form, so both
	 * outputs read alike. For example, mtctId 7 and playerCount 120 appear as |mI-7 and |pC-120 in
	 * either class.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-LSMTCTUpdateMinChanges|");

		buffer.append("mN-").append(msgNumber);
		buffer.append("|mI-").append(mtctId);
		buffer.append("|cL-").append(currentLevel);
		buffer.append("|lRIP-").append(lateRegInProgress);
		buffer.append("|pC-").append(playerCount);
		buffer.append("|tPP-").append(totalPrizePool);
		buffer.append("|nOP-").append(noOfParticipants);
		buffer.append("|s-").append(status);
		buffer.append("|e-").append(events);
		buffer.append("|q-").append(qualifiers);
		buffer.append("|tST-").append(tourneyStartTime);
		buffer.append("|mS-").append(maxSeats);		                
		return buffer.toString();
	} 
}
