/*
 * Carries one update for the item identified by mtctId: levels, counts, prize pool, flags, start
 * and end times, two raw lists and a nested LSMultiDayChangeData. It extends Message, so the
 * number passed to the first constructor lands in the inherited msgNumber field, while the second
 * constructor leaves that field to Message's no-argument constructor. Callers fill the fields
 * through a constructor or the setters and read them back through the getters; nothing is
 * validated or copied. toString renders every field in a fixed tagged layout, with msgNumber
 * first.
 */
package messages;

import common.Message;
import common.StringEx;

import java.sql.Timestamp;
import java.util.List;

public class LSMTCTUpdateChanges extends Message {
	/**
	 * Returned by _getMessageName; toString writes the same name as a separate literal in its
	 * header, so renaming the class means changing both.
	 */
	private static final java.lang.String MESSAGE_NAME = "LSMTCTUpdateChanges";
	private int mtctId;
	private int currentLevel;
	private StringEx buyInInfo;
	private int partyPoints;
	private String allowedCountryCodes;
	private String firstRankPlayerName;
	private Timestamp tourneyEndTime;
	private boolean lateRegInProgress;
	private int playerCount;
	private long totalPrizePool;
	private int noOfParticipants;
	private int status;
	private boolean unregClosed;
	/**
	 * The only typed nested message here; toString prints it through its own toString, which gives
	 * a nested |MN-LSMultiDayChangeData| segment, or null when unset.
	 */
	private messages.LSMultiDayChangeData multiDayChangeData;
	/**
	 * Raw lists with no element type; the references are kept as passed, so later changes the
	 * caller makes to a list show up in this message and in toString.
	 */
	private List events;
	private List qualifiers;
	private Timestamp tourneyStartTime;
	private int maxSeats;
	/**
	 * Declared final so every subclass reports this same name.
	 */
	public final java.lang.String _getMessageName() {
		return MESSAGE_NAME;
	}
	/**
	 * Leaves every field at its Java default (0, false or null) until the setters fill it.
	 */
	public LSMTCTUpdateChanges() { super();
	}
	/**
	 * Passes msgNumber to Message, then assigns the other arguments to their fields one to one, in
	 * declaration order.
	 */
	public LSMTCTUpdateChanges(int msgNumber, int mtctId, int currentLevel, StringEx buyInInfo, int partyPoints, String allowedCountryCodes, String firstRankPlayerName, Timestamp tourneyEndTime, boolean lateRegInProgress, int playerCount, long totalPrizePool, int noOfParticipants, int status, boolean unregClosed, messages.LSMultiDayChangeData multiDayChangeData, List events, List qualifiers, Timestamp tourneyStartTime, int maxSeats) { super(msgNumber);
		this.mtctId = mtctId;
		this.currentLevel = currentLevel;
		this.buyInInfo = buyInInfo;
		this.partyPoints = partyPoints;
		this.allowedCountryCodes = allowedCountryCodes;
		this.firstRankPlayerName = firstRankPlayerName;
		this.tourneyEndTime = tourneyEndTime;
		this.lateRegInProgress = lateRegInProgress;
		this.playerCount = playerCount;
		this.totalPrizePool = totalPrizePool;
		this.noOfParticipants = noOfParticipants;
		this.status = status;
		this.unregClosed = unregClosed;
		this.multiDayChangeData = multiDayChangeData;
		this.events = events;
		this.qualifiers = qualifiers;
		this.tourneyStartTime = tourneyStartTime;
		this.maxSeats = maxSeats;
	} 
	/**
	 * Makes the same assignments as the constructor above but takes no message number; the
	 * implicit super() call leaves msgNumber as Message's no-argument constructor sets it.
	 */
	public LSMTCTUpdateChanges(int mtctId, int currentLevel, StringEx buyInInfo, int partyPoints, String allowedCountryCodes, String firstRankPlayerName, Timestamp tourneyEndTime, boolean lateRegInProgress, int playerCount, long totalPrizePool, int noOfParticipants, int status, boolean unregClosed, messages.LSMultiDayChangeData multiDayChangeData, List events, List qualifiers, Timestamp tourneyStartTime, int maxSeats) {
		this.mtctId = mtctId;
		this.currentLevel = currentLevel;
		this.buyInInfo = buyInInfo;
		this.partyPoints = partyPoints;
		this.allowedCountryCodes = allowedCountryCodes;
		this.firstRankPlayerName = firstRankPlayerName;
		this.tourneyEndTime = tourneyEndTime;
		this.lateRegInProgress = lateRegInProgress;
		this.playerCount = playerCount;
		this.totalPrizePool = totalPrizePool;
		this.noOfParticipants = noOfParticipants;
		this.status = status;
		this.unregClosed = unregClosed;
		this.multiDayChangeData = multiDayChangeData;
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
	public StringEx getBuyInInfo() {
		return buyInInfo;
	} 
	public void setBuyInInfo(StringEx buyInInfo) {
		this.buyInInfo = buyInInfo;
	} 
	public int getPartyPoints() {
		return partyPoints;
	} 
	public void setPartyPoints(int partyPoints) {
		this.partyPoints = partyPoints;
	} 
	public String getAllowedCountryCodes() {
		return allowedCountryCodes;
	} 
	public void setAllowedCountryCodes(String allowedCountryCodes) {
		this.allowedCountryCodes = allowedCountryCodes;
	} 
	public String getFirstRankPlayerName() {
		return firstRankPlayerName;
	} 
	public void setFirstRankPlayerName(String firstRankPlayerName) {
		this.firstRankPlayerName = firstRankPlayerName;
	} 
	public Timestamp getTourneyEndTime() {
		return tourneyEndTime;
	} 
	public void setTourneyEndTime(Timestamp tourneyEndTime) {
		this.tourneyEndTime = tourneyEndTime;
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
	/**
	 * The pool is a long, unlike the int counts, so it can hold totals beyond 2147483647.
	 */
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
	public boolean getUnregClosed() {
		return unregClosed;
	} 
	public void setUnregClosed(boolean unregClosed) {
		this.unregClosed = unregClosed;
	} 
	public messages.LSMultiDayChangeData getMultiDayChangeData() {
		return multiDayChangeData;
	}
	public void setMultiDayChangeData(messages.LSMultiDayChangeData multiDayChangeData) {
		this.multiDayChangeData = multiDayChangeData;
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
	 * Builds a pipe-separated string: a fixed header, then tag-value pairs whose tags are the
	 * initials of the field names. For example, msgNumber 5, mtctId 7 and currentLevel 3 start the
	 * output as |MN-LSMTCTUpdateChanges|mN-5|mI-7|cL-3|bII-..., and a null buyInInfo prints as
	 * null.
	 */
	public java.lang.String toString() {
		StringBuffer buffer = new StringBuffer("|MN-LSMTCTUpdateChanges|");

		// msgNumber is the field inherited from Message; this first pair has no leading pipe
		// because the header already ends with one.
		buffer.append("mN-").append(msgNumber);
		buffer.append("|mI-").append(mtctId);
		buffer.append("|cL-").append(currentLevel);
		buffer.append("|bII-").append(buyInInfo);
		buffer.append("|pP-").append(partyPoints);
		buffer.append("|aCC-").append(allowedCountryCodes);
		buffer.append("|fRPN-").append(firstRankPlayerName);
		// A Timestamp prints in its standard yyyy-mm-dd hh:mm:ss.fffffffff form, and a null one
		// prints as null.
		buffer.append("|tET-").append(tourneyEndTime);
		buffer.append("|lRIP-").append(lateRegInProgress);
		buffer.append("|pC-").append(playerCount);
		buffer.append("|tPP-").append(totalPrizePool);
		buffer.append("|nOP-").append(noOfParticipants);
		buffer.append("|s-").append(status);
		buffer.append("|uC-").append(unregClosed);
		buffer.append("|mDCD-").append(multiDayChangeData);
		// Lists print through List.toString, which brackets the toString of each element.
		buffer.append("|e-").append(events);
		buffer.append("|q-").append(qualifiers);
		buffer.append("|tST-").append(tourneyStartTime);
		buffer.append("|mS-").append(maxSeats);		
		return buffer.toString();
	} 
}
