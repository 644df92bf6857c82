/*
 * Holds the day-level values that change over a multi-day run: the current day, prevDaysRunTime,
 * the current day's start time, and the next day with its resume level. LSMTCTUpdateChanges
 * carries one of these in its multiDayChangeData field, and its toString embeds this class's
 * toString output. The first three fields share names and types with LSMultiDayData, which carries
 * noOfDays and a days list in place of the next-day fields.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class LSMultiDayChangeData extends Message {
	private static final String MESSAGE_NAME = "LSMultiDayChangeData";
	private int currentDay;
	/**
	 * An int whose unit this code does not fix; it is stored and printed as given.
	 */
	private int prevDaysRunTime;
	/**
	 * Prints as null when unset, since StringBuffer.append(Object) writes null for a null
	 * reference.
	 */
	private Timestamp currentDayStartTime;
	private int nextDay;
	private int nextDayResumeLevel;
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	public LSMultiDayChangeData() { super();
	}
	public LSMultiDayChangeData(int msgNumber, int currentDay, int prevDaysRunTime, Timestamp currentDayStartTime, int nextDay, int nextDayResumeLevel) { super(msgNumber);
		this.currentDay = currentDay;
		this.prevDaysRunTime = prevDaysRunTime;
		this.currentDayStartTime = currentDayStartTime;
		this.nextDay = nextDay;
		this.nextDayResumeLevel = nextDayResumeLevel;
	} 
	public LSMultiDayChangeData(int currentDay, int prevDaysRunTime, Timestamp currentDayStartTime, int nextDay, int nextDayResumeLevel) {
		this.currentDay = currentDay;
		this.prevDaysRunTime = prevDaysRunTime;
		this.currentDayStartTime = currentDayStartTime;
		this.nextDay = nextDay;
		this.nextDayResumeLevel = nextDayResumeLevel;
	} 
	public int getCurrentDay() {
		return currentDay;
	} 
	public void setCurrentDay(int currentDay) {
		this.currentDay = currentDay;
	} 
	public int getPrevDaysRunTime() {
		return prevDaysRunTime;
	} 
	public void setPrevDaysRunTime(int prevDaysRunTime) {
		this.prevDaysRunTime = prevDaysRunTime;
	} 
	public Timestamp getCurrentDayStartTime() {
		return currentDayStartTime;
	} 
	public void setCurrentDayStartTime(Timestamp currentDayStartTime) {
		this.currentDayStartTime = currentDayStartTime;
	} 
	public int getNextDay() {
		return nextDay;
	} 
	public void setNextDay(int nextDay) {
		this.nextDay = nextDay;
	} 
	public int getNextDayResumeLevel() {
		return nextDayResumeLevel;
	} 
	public void setNextDayResumeLevel(int nextDayResumeLevel) {
		this.nextDayResumeLevel = nextDayResumeLevel;
	} 
	/**
	 * Example: currentDay 2, nextDay 3 and nextDayResumeLevel 15 put |cD-2 near the start and end
	 * the output with |nD-3|nDRL-15.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-LSMultiDayChangeData|");

		buffer.append("mN-").append(msgNumber);
		buffer.append("|cD-").append(currentDay);
		buffer.append("|pDRT-").append(prevDaysRunTime);
		buffer.append("|cDST-").append(currentDayStartTime);
		buffer.append("|nD-").append(nextDay);
		buffer.append("|nDRL-").append(nextDayResumeLevel);		
		return buffer.toString();
	} 
}
