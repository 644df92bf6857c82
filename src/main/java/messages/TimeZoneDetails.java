/*
 * Message that carries twenty fields of time-zone data: two flags, a row offset, start and end
 * rule parts (month, day, day of week, time, mode), two zone id strings, a savings amount and four
 * long values named as display names. Both constructors copy every argument into the field of the
 * same name, in declaration order, and each field has a plain getter and setter. No value is
 * checked or related to any other, so the class keeps no invariant between its start and end
 * parts. toString prints all fields in declaration order.
 */
package messages;

import common.Message;

public class TimeZoneDetails extends Message {

	private static final String MESSAGE_NAME = "TimeZoneDetails";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Under the no-arg constructor both booleans default to false, every int and long to 0, and
	 * the two strings to null.
	 */
	private boolean msgSTZ;
	private int rowOffset;
	private boolean useDSTime;
	private int startMonth;
	private int startDay;
	private int startDayOfWeek;
	/**
	 * The start fields are separate ints; nothing ties startMonth, startDay and startDayOfWeek
	 * together or bounds them, so a month of 13 or a day of 0 is stored as given.
	 */
	private int startTime;
	/**
	 * The two string ids sit between startTime and startMode, and the constructors keep that same
	 * order; because both are String, swapping them still compiles, so positional arguments must
	 * follow it exactly.
	 */
	private String windowsTZid;
	private String metaZoneID;
	private int startMode;
	/**
	 * The end fields mirror the start fields one for one and are also unchecked.
	 */
	private int endMonth;
	private int endDay;
	private int endDayOfWeek;
	private int endTime;
	private int endMode;
	private int dstSavings;
	/**
	 * These four are long values, so they carry numbers rather than text and print as decimals in
	 * toString.
	 */
	private long standardShortDisplayName;
	private long daylightShortDisplayName;
	private long standardLongDisplayName;
	private long daylightLongDisplayName;

	public TimeZoneDetails() {
	}

	/**
	 * Takes twenty-one parameters with the message number first; long runs of neighbours share a
	 * type, such as aStartMonth through aStartTime, so swapped arguments compile silently and show
	 * up only as wrong field values.
	 */
	public TimeZoneDetails(int anMsgNumber, boolean aMsgSTZ, int aRowOffset, boolean aUseDSTime,
			int aStartMonth, int aStartDay, int aStartDayOfWeek, int aStartTime,
			String aWindowsTZid, String aMetaZoneID, int aStartMode, int aEndMonth, int aEndDay,
			int aEndDayOfWeek, int aEndTime, int aEndMode, int aDstSavings,
			long aStandardShortDisplayName, long aDaylightShortDisplayName,
			long aStandardLongDisplayName, long aDaylightLongDisplayName) {
		super(anMsgNumber);
		this.msgSTZ = aMsgSTZ;
		this.rowOffset = aRowOffset;
		this.useDSTime = aUseDSTime;
		this.startMonth = aStartMonth;
		this.startDay = aStartDay;
		this.startDayOfWeek = aStartDayOfWeek;
		this.startTime = aStartTime;
		this.windowsTZid = aWindowsTZid;
		this.metaZoneID = aMetaZoneID;
		this.startMode = aStartMode;
		this.endMonth = aEndMonth;
		this.endDay = aEndDay;
		this.endDayOfWeek = aEndDayOfWeek;
		this.endTime = aEndTime;
		this.endMode = aEndMode;
		this.dstSavings = aDstSavings;
		this.standardShortDisplayName = aStandardShortDisplayName;
		this.daylightShortDisplayName = aDaylightShortDisplayName;
		this.standardLongDisplayName = aStandardLongDisplayName;
		this.daylightLongDisplayName = aDaylightLongDisplayName;
	}

	/**
	 * Same as the constructor above minus the message number, which is left to Message's no-arg
	 * constructor.
	 */
	public TimeZoneDetails(boolean aMsgSTZ, int aRowOffset, boolean aUseDSTime, int aStartMonth,
			int aStartDay, int aStartDayOfWeek, int aStartTime, String aWindowsTZid,
			String aMetaZoneID, int aStartMode, int aEndMonth, int aEndDay, int aEndDayOfWeek,
			int aEndTime, int aEndMode, int aDstSavings, long aStandardShortDisplayName,
			long aDaylightShortDisplayName, long aStandardLongDisplayName,
			long aDaylightLongDisplayName) {
		this.msgSTZ = aMsgSTZ;
		this.rowOffset = aRowOffset;
		this.useDSTime = aUseDSTime;
		this.startMonth = aStartMonth;
		this.startDay = aStartDay;
		this.startDayOfWeek = aStartDayOfWeek;
		this.startTime = aStartTime;
		this.windowsTZid = aWindowsTZid;
		this.metaZoneID = aMetaZoneID;
		this.startMode = aStartMode;
		this.endMonth = aEndMonth;
		this.endDay = aEndDay;
		this.endDayOfWeek = aEndDayOfWeek;
		this.endTime = aEndTime;
		this.endMode = aEndMode;
		this.dstSavings = aDstSavings;
		this.standardShortDisplayName = aStandardShortDisplayName;
		this.daylightShortDisplayName = aDaylightShortDisplayName;
		this.standardLongDisplayName = aStandardLongDisplayName;
		this.daylightLongDisplayName = aDaylightLongDisplayName;
	}

	public boolean getMsgSTZ() {
		return this.msgSTZ;
	}

	public void setMsgSTZ(boolean aMsgSTZ) {
		this.msgSTZ = aMsgSTZ;
	}

	public int getRowOffset() {
		return this.rowOffset;
	}

	public void setRowOffset(int aRowOffset) {
		this.rowOffset = aRowOffset;
	}

	public boolean getUseDSTime() {
		return this.useDSTime;
	}

	public void setUseDSTime(boolean aUseDSTime) {
		this.useDSTime = aUseDSTime;
	}

	public int getStartMonth() {
		return this.startMonth;
	}

	public void setStartMonth(int aStartMonth) {
		this.startMonth = aStartMonth;
	}

	public int getStartDay() {
		return this.startDay;
	}

	public void setStartDay(int aStartDay) {
		this.startDay = aStartDay;
	}

	public int getStartDayOfWeek() {
		return this.startDayOfWeek;
	}

	public void setStartDayOfWeek(int aStartDayOfWeek) {
		this.startDayOfWeek = aStartDayOfWeek;
	}

	public int getStartTime() {
		return this.startTime;
	}

	public void setStartTime(int aStartTime) {
		this.startTime = aStartTime;
	}

	public String getWindowsTZid() {
		return this.windowsTZid;
	}

	public void setWindowsTZid(String aWindowsTZid) {
		this.windowsTZid = aWindowsTZid;
	}

	public String getMetaZoneID() {
		return this.metaZoneID;
	}

	public void setMetaZoneID(String aMetaZoneID) {
		this.metaZoneID = aMetaZoneID;
	}

	public int getStartMode() {
		return this.startMode;
	}

	public void setStartMode(int aStartMode) {
		this.startMode = aStartMode;
	}

	public int getEndMonth() {
		return this.endMonth;
	}

	public void setEndMonth(int aEndMonth) {
		this.endMonth = aEndMonth;
	}

	public int getEndDay() {
		return this.endDay;
	}

	public void setEndDay(int aEndDay) {
		this.endDay = aEndDay;
	}

	public int getEndDayOfWeek() {
		return this.endDayOfWeek;
	}

	public void setEndDayOfWeek(int aEndDayOfWeek) {
		this.endDayOfWeek = aEndDayOfWeek;
	}

	public int getEndTime() {
		return this.endTime;
	}

	public void setEndTime(int aEndTime) {
		this.endTime = aEndTime;
	}

	public int getEndMode() {
		return this.endMode;
	}

	public void setEndMode(int aEndMode) {
		this.endMode = aEndMode;
	}

	public int getDstSavings() {
		return this.dstSavings;
	}

	public void setDstSavings(int aDstSavings) {
		this.dstSavings = aDstSavings;
	}

	public long getStandardShortDisplayName() {
		return this.standardShortDisplayName;
	}

	public void setStandardShortDisplayName(long aStandardShortDisplayName) {
		this.standardShortDisplayName = aStandardShortDisplayName;
	}

	public long getDaylightShortDisplayName() {
		return this.daylightShortDisplayName;
	}

	public void setDaylightShortDisplayName(long aDaylightShortDisplayName) {
		this.daylightShortDisplayName = aDaylightShortDisplayName;
	}

	public long getStandardLongDisplayName() {
		return this.standardLongDisplayName;
	}

	public void setStandardLongDisplayName(long aStandardLongDisplayName) {
		this.standardLongDisplayName = aStandardLongDisplayName;
	}

	public long getDaylightLongDisplayName() {
		return this.daylightLongDisplayName;
	}

	public void setDaylightLongDisplayName(long aDaylightLongDisplayName) {
		this.daylightLongDisplayName = aDaylightLongDisplayName;
	}

	/**
	 * Fields print in declaration order after the message number, so a log line is read by
	 * position; for example, the tenth field after "mN-" is startMode and the fifteenth is
	 * endMode.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer("|MN-TimeZoneDetails|");
		buf.append("mN-").append(msgNumber).append('|');
		buf.append("mSTZ-").append(msgSTZ).append('|');
		buf.append("rO-").append(rowOffset).append('|');
		buf.append("uDST-").append(useDSTime).append('|');
		buf.append("sM-").append(startMonth).append('|');
		buf.append("sD-").append(startDay).append('|');
		buf.append("sDOW-").append(startDayOfWeek).append('|');
		buf.append("sT-").append(startTime).append('|');
		// Null strings print as "null" here rather than failing.
		buf.append("wTZ-").append(windowsTZid).append('|');
		buf.append("mZID-").append(metaZoneID).append('|');
		buf.append("sM-").append(startMode).append('|');
		buf.append("eM-").append(endMonth).append('|');
		buf.append("eD-").append(endDay).append('|');
		buf.append("eDOW-").append(endDayOfWeek).append('|');
		buf.append("eT-").append(endTime).append('|');
		buf.append("eM-").append(endMode).append('|');
		buf.append("dS-").append(dstSavings).append('|');
		buf.append("sSDN-").append(standardShortDisplayName).append('|');
		buf.append("dSDN-").append(daylightShortDisplayName).append('|');
		buf.append("sLDN-").append(standardLongDisplayName).append('|');
		buf.append("dLDN-").append(daylightLongDisplayName);
		return buf.toString();
	}
}
