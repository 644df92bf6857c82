/*
 * Describes a multi-day schedule as a Message: a day count, the current day, prevDaysRunTime, the
 * current day's start time and a raw list of days. It only stores these values and prints them in
 * toString, using the same tags as LSMultiDayChangeData for the current-day fields both classes
 * have.
 */
package messages;

import common.Message;

import java.sql.Timestamp;
import java.util.List;

public class LSMultiDayData extends Message {
	private static final String MESSAGE_NAME = "LSMultiDayData";
	/**
	 * Stored apart from days: nothing here keeps noOfDays equal to days.size(), so code reading
	 * both must cope with a mismatch or a null list.
	 */
	private int noOfDays;
	private int currentDay;
	private int prevDaysRunTime;
	private Timestamp currentDayStartTime;
	/**
	 * Held by reference; toString prints each element through List.toString.
	 */
	private List days;
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	public LSMultiDayData() { super();
	}
	public LSMultiDayData(int msgNumber, int noOfDays, int currentDay, int prevDaysRunTime, Timestamp currentDayStartTime, List days) { super(msgNumber);
		this.noOfDays = noOfDays;
		this.currentDay = currentDay;
		this.prevDaysRunTime = prevDaysRunTime;
		this.currentDayStartTime = currentDayStartTime;
		this.days = days;
	} 
	public LSMultiDayData(int noOfDays, int currentDay, int prevDaysRunTime, Timestamp currentDayStartTime, List days) {
		this.noOfDays = noOfDays;
		this.currentDay = currentDay;
		this.prevDaysRunTime = prevDaysRunTime;
		this.currentDayStartTime = currentDayStartTime;
		this.days = days;
	} 
	public int getNoOfDays() {
		return noOfDays;
	} 
	public void setNoOfDays(int noOfDays) {
		this.noOfDays = noOfDays;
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
	public List getDays() {
		return days;
	}
	public void setDays(List days) {
		this.days = days;
	}		
	/**
	 * Example: noOfDays 3, currentDay 1 and an empty days list give |nOD-3|cD-1 after the mN- pair
	 * and |d-[] at the end; a null list prints as |d-null.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-LSMultiDayData|");

		buffer.append("mN-").append(msgNumber);
		buffer.append("|nOD-").append(noOfDays);
		buffer.append("|cD-").append(currentDay);
		buffer.append("|pDRT-").append(prevDaysRunTime);
		buffer.append("|cDST-").append(currentDayStartTime);
		buffer.append("|d-").append(days);
		return buffer.toString();
	} 
}
